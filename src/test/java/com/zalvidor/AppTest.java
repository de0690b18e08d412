package com.zalvidor;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.sun.net.httpserver.HttpServer;

import carlistings.ListingServer;

/** A test of the app against its own listings server, started for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	protected ListingServer server;
	protected AppDriver app;
	private HttpServer errorPages;

	@Before
	public void startServer() throws Exception {
		server = ListingServer.start();
		app = new AppDriver().server(server.url());
	}

	/** The address of a server that answers every call with an error page, as a failing site does. */
	protected String errorPages() throws IOException {
		if (errorPages == null) {
			errorPages = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
			errorPages.createContext("/", exchange -> {
				byte[] page = ("<html><head><title>Hata</title></head><body><h1>Sunucu hatası</h1>"
						+ "<p>İsteğiniz şu anda yanıtlanamıyor. Lütfen daha sonra tekrar deneyiniz.</p></body></html>")
						.getBytes(StandardCharsets.UTF_8);
				exchange.getRequestBody().readAllBytes();
				exchange.sendResponseHeaders(200, page.length);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(page);
				}
			});
			errorPages.start();
		}
		return "http://127.0.0.1:" + errorPages.getAddress().getPort() + "/";
	}

	@After
	public void stopServer() {
		server.stop();
		if (errorPages != null) {
			errorPages.stop(0);
		}
	}
}
