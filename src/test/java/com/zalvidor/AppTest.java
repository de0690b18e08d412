package com.zalvidor;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import carlistings.ListingServer;

/** A test of the app against its own listings server, started for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	protected ListingServer server;
	protected AppDriver app;

	@Before
	public void startServer() throws Exception {
		server = ListingServer.start();
		app = new AppDriver().server(server.url());
	}

	@After
	public void stopServer() {
		server.stop();
	}
}
