package com.zalvidor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import carlistings.ListingServer;

/**
 * The start: starts the listings server stand-in, launches the app under Robolectric, its host
 * here, and prints the app's log, as a device's console shows it, and the window it opens. Not a
 * test; run it with mvn -q test -Dtest=RunApp.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

	@Test
	public void run() throws Exception {
		ListingServer server = ListingServer.start();
		try {
			ShadowLog.stream = System.out;
			AppDriver driver = new AppDriver().server(server.url()).launch();
			System.out.println(driver.window().toText());
		} finally {
			server.stop();
		}
	}
}
