/*
 * Opens tab Kaynaklar and checks the rows of kaynakSiteler.js, one for each source site with its
 * number of listings. It does this against ListingServer with its data file, with the server
 * stopped, and with a copy of the data whose site list is empty.
 */
package com.zalvidor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import carlistings.ListingServer;

/** J16: the source sites tab, tab Kaynaklar. */
public class SiteListTest extends AppTest {

	@Test
	public void listsEachSiteWithItsNumberOfListings() throws Exception {
		app.launch();
		app.showTab(2);

		assertEquals("kaynakSiteler.js", app.window().getProperty("url"));
		// Each count is the number of listings in the data whose site is that site, shown with "
		// ilan".
		assertEquals(Arrays.asList(Arrays.asList("ilanpazari.example", "6 ilan"), Arrays.asList("otogaleri.example", "5 ilan"),
				Arrays.asList("arabasatis.example", "4 ilan")), app.rows());
		assertFalse(AppDriver.indicatorShown());
	}

	@Test
	public void anUnreachableServerIsAlerted() throws Exception {
		server.stop();
		app.launch();
		app.showTab(2);

		assertEquals("sunucu.example'a bağlanılamıyor. Lütfen internet bağlantınızı kontrol ediniz!", AppDriver.alert());
		assertEquals(Collections.emptyList(), app.rows());
		assertFalse(AppDriver.indicatorShown());
	}

	@Test
	public void aServerWithNoSitesIsAlerted() throws Exception {
		server.stop();
		// With no sites the server answers the text null, which the app alerts while leaving the
		// table empty.
		JSONObject data = ListingServer.data().put("sites", new JSONArray());
		server = ListingServer.start(data);
		app.server(server.url()).launch();
		app.showTab(2);

		assertEquals("Site tanımlarına ulaşılamadı!", AppDriver.alert());
		assertEquals(Collections.emptyList(), app.rows());
		assertFalse(AppDriver.indicatorShown());
	}
}
