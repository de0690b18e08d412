package com.zalvidor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches the app under Robolectric, its host here, and prints the window it opens.
 * Not a test; run it with mvn -q test -Dtest=RunApp.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

	@Test
	public void run() throws Exception {
		AppDriver driver = new AppDriver().launch();
		System.out.println(driver.window().toText());
	}
}
