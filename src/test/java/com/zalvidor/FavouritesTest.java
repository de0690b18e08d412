/*
 * Logs in on tab Bana Özel as members from the listings server's data and opens both favourite
 * lists, reading the rows of favoriAramalar.js and favoriIlanlar.js. A favourite search row shows
 * the search's name and its criteria, one per line, and tapping it lists the matching listings in
 * list.js. A favourite listing opens detail.js. The server's record of requested addresses is
 * checked for the password, and the error-page server plays a failing site.
 */
package com.zalvidor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** J14 favourite searches and J15 favourite listings, from the member functions. */
public class FavouritesTest extends AppTest {

	@Test
	public void favouriteSearchesAreListedAndListTheirResults() throws Exception {
		app.launch();
		app.showTab(1);
		app.logIn("ayse", "gizli1");
		app.tapRow("Favori Aramalar");

		assertEquals("favoriAramalar.js", app.window().getProperty("url"));
		// The first row is the header; each search's criteria reach the row as one text joined by
		// line breaks.
		assertEquals(Arrays.asList(Arrays.asList("Arama Adı", "Kriterler"),
				Arrays.asList("Dizel Renault", "Renault\nen çok 40.000 TL\nİstanbul\nDizel"),
				Arrays.asList("Otomatik Passat", "Volkswagen Passat\nen çok 100.000 km\nen az 2009\nOtomatik vites")), app.rows());
		assertFalse(AppDriver.indicatorShown());
		// requested() keeps each address with its query string, so a password absent from them was
		// not sent in the URL.
		assertFalse("the password goes in the body", server.requested().toString().contains("gizli1"));

		// Tapping the header row opens nothing.
		app.tapRow("Arama Adı");
		assertEquals("favoriAramalar.js", app.window().getProperty("url"));
		app.tapRow("Dizel Renault");
		assertEquals("list.js", app.window().getProperty("url"));
		assertEquals(Arrays.asList(Arrays.asList("2010 Renault Megane 1.5 dCi Privilege", "45.000 KM", "İstanbul,Dizel,Manuel",
				"38.750 TL", "ilanpazari.example"), Arrays.asList("2008 Renault Clio 1.5 dCi Expression", "98.000 KM",
				"İstanbul,Dizel,Manuel", "23.500 TL", "ilanpazari.example")), app.rows());
	}

	@Test
	public void aMemberWithoutFavouritesIsNotLeftWaiting() throws Exception {
		app.launch();
		app.showTab(1);
		app.logIn("mehmet", "parola");
		app.tapRow("Favori Aramalar");

		// The server answers the text null for a member with no saved searches, and the app shows
		// this alert.
		assertEquals("Kayıtlı favori aramanız bulunmamaktadır!", AppDriver.alert());
		assertFalse(AppDriver.indicatorShown());

		// The login was saved, so after a relaunch the member tab opens the favourite listings
		// without a new login.
		app.launch();
		app.showTab(1);
		app.tapRow("Favori İlanlar");
		assertEquals("favoriIlanlar.js", app.window().getProperty("url"));
		assertFalse(AppDriver.indicatorShown());

		// Against the error-page server the favourite listings call gets HTML, so the alert shows
		// a SyntaxError.
		app.server(errorPages()).launch();
		app.showTab(1);
		app.tapRow("Favori İlanlar");
		assertTrue(AppDriver.alert().startsWith("SyntaxError"));
		assertFalse(AppDriver.indicatorShown());
	}

	@Test
	public void favouriteListingsAreListedAndOpenTheirDetail() throws Exception {
		app.launch();
		app.showTab(1);
		app.logIn("ayse", "gizli1");
		app.tapRow("Favori İlanlar");

		assertEquals("favoriIlanlar.js", app.window().getProperty("url"));
		assertEquals(Arrays.asList(Arrays.asList("2010 Renault Megane 1.5 dCi Privilege", "45.000 KM", "İstanbul,Dizel,Manuel",
				"38.750 TL", "ilanpazari.example"), Arrays.asList("2009 Volkswagen Passat 2.0 TDI Highline", "88.000 KM",
				"Ankara,Dizel,Otomatik", "52.500 TL", "otogaleri.example")), app.rows());
		assertFalse(AppDriver.indicatorShown());
		assertFalse("the password goes in the body", server.requested().toString().contains("gizli1"));

		app.tapRow("2009 Volkswagen Passat 2.0 TDI Highline");
		assertEquals("detail.js", app.window().getProperty("url"));
		// The detail's second row holds the price label and the price with its currency.
		assertEquals(Arrays.asList("Fiyat", "52.500 TL"), app.rows().get(1));
	}
}
