/*
 * Fills in the search form, taps Listele and checks the listings that list.js shows against the
 * data ListingServer computes. It then follows the paging, sorting, detail and source page that
 * lead on from that list. Each row read through AppDriver shows a listing's title, kilometres,
 * city with fuel and gear, price and source site. The server gives five listings a page, newest
 * first unless another order is chosen. While more remain, the list ends in a MORE row that brings
 * the next page.
 */
package com.zalvidor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/** J2 search form, J7 results, J8 sort, J9 listing detail, J10 source page. */
public class ResultsTest extends AppTest {

	/**
	 * The text of the row that loads the next page.
	 */
	private static final String MORE = "Daha fazla ilan...";

	private void searchBrand(String brand) {
		app.tapRow("Marka");
		app.tapRow(brand);
	}

	@Test
	public void listeleListsTheListingsMatchingBrandCityAndPrice() throws Exception {
		app.launch();
		searchBrand("Renault");
		app.tapRow("Şehir");
		app.tapRow("İstanbul");
		// Text fields 2 and 3 take the lowest and highest price, here 20.000 to 35.000 TL, which
		// keeps the 23.500 TL Clio in row 1.
		app.type(2, "20000");
		app.type(3, "35000");
		app.tapButton("Listele");

		assertEquals("list.js", app.window().getProperty("url"));
		assertEquals(Arrays.asList("2011 Renault Clio 1.2 Extreme", "2008 Renault Clio 1.5 dCi Expression",
				"2009 Renault Megane 1.6 Dynamique"), app.firstTexts());
		assertEquals(Arrays.asList("2008 Renault Clio 1.5 dCi Expression", "98.000 KM", "İstanbul,Dizel,Manuel", "23.500 TL",
				"ilanpazari.example"), app.rows().get(1));
		assertFalse(AppDriver.indicatorShown());
	}

	@Test
	public void resultsComeAPageAtATime() throws Exception {
		app.launch();
		searchBrand("Renault");
		app.tapButton("Listele");
		// Six Renault listings give a full first page of five plus the MORE row.
		assertEquals(Arrays.asList("2011 Renault Clio 1.2 Extreme", "2010 Renault Megane 1.5 dCi Privilege",
				"2008 Renault Clio 1.5 dCi Expression", "2009 Renault Megane 1.6 Dynamique", "2006 Renault Clio 1.4 RT", MORE),
				app.firstTexts());

		// The second page adds the sixth listing below the first five, and the MORE row goes
		// because nothing is left.
		app.tapRow(MORE);
		assertEquals(Arrays.asList("2011 Renault Clio 1.2 Extreme", "2010 Renault Megane 1.5 dCi Privilege",
				"2008 Renault Clio 1.5 dCi Expression", "2009 Renault Megane 1.6 Dynamique", "2006 Renault Clio 1.4 RT",
				"2007 Renault Symbol 1.4 Authentique"), app.firstTexts());
	}

	@Test
	public void aSearchMatchingNothingIsAlertedWithNoRows() throws Exception {
		app.launch();
		// A highest price of 1000 matches no listing, so the server answers null and the list
		// stays empty.
		app.type(3, "1000");
		app.tapButton("Listele");

		assertEquals("Aradığınız kriterlere uygun ilan bulunamadı!", AppDriver.alert());
		assertEquals(new ArrayList<>(), app.firstTexts());
		assertFalse(AppDriver.indicatorShown());
	}

	@Test
	public void sortingListsAgainFromTheFirstPageInTheChosenOrder() throws Exception {
		app.launch();
		searchBrand("Renault");
		app.tapButton("Listele");
		// Loading the second page first shows that a new sort starts over at page one, with five
		// rows and MORE again.
		app.tapRow(MORE);
		app.tapButton("Sırala");

		assertEquals("Siralama.js", app.window().getProperty("url"));
		assertEquals(Arrays.asList("İlan Tarihi(AZALAN)"), app.checked());

		// Tapping an order lists again at once, cheapest first, back in list.js.
		app.tapRow("Fiyat(ARTAN)");
		assertEquals("list.js", app.window().getProperty("url"));
		assertEquals(Arrays.asList("2007 Renault Symbol 1.4 Authentique", "2006 Renault Clio 1.4 RT",
				"2008 Renault Clio 1.5 dCi Expression", "2011 Renault Clio 1.2 Extreme", "2009 Renault Megane 1.6 Dynamique", MORE),
				app.firstTexts());
	}

	@Test
	public void aListingOpensItsDetailAndItsPageAtTheSourceSite() throws Exception {
		app.launch();
		searchBrand("Renault");
		app.tapButton("Listele");
		app.tapRow("2010 Renault Megane 1.5 dCi Privilege");

		assertEquals("detail.js", app.window().getProperty("url"));
		assertEquals(Arrays.asList(Arrays.asList("2010 Renault Megane 1.5 dCi Privilege"), Arrays.asList("Fiyat", "38.750 TL"),
				Arrays.asList("Kilometre", "45.000 KM"), Arrays.asList("Şehir", "İstanbul"), Arrays.asList("Yakıt", "Dizel"),
				Arrays.asList("Vites", "Manuel"), Arrays.asList("Kaynak Site", "ilanpazari.example"),
				Arrays.asList("İlanı kaynak sitede görüntüle")), app.rows());
		// The image is the listing's picture address from the server's data.
		assertEquals("http://resim.ilanpazari.example/1003.jpg", app.views("ImageView").get(0).getProperty("image"));

		app.tapRow("İlanı kaynak sitede görüntüle");
		assertEquals("detailKaynak.js", app.window().getProperty("url"));
		// The web view loads the listing's ilanlink, which is the server's own /ilan/ page for
		// listing 1003.
		assertEquals(server.url() + "ilan/1003", app.views("WebView").get(0).getProperty("url"));
		assertNull(AppDriver.alert());
		assertFalse(AppDriver.indicatorShown());
	}

	@Test
	public void aSourcePageThatCantLoadIsAlerted() throws Exception {
		app.launch();
		searchBrand("Volkswagen");
		app.tapButton("Listele");
		app.tapRow("2011 Volkswagen Passat 2.0 TSI Highline");
		// Stopping the server once the detail is open leaves only the source page's load to fail.
		server.stop();
		app.tapRow("İlanı kaynak sitede görüntüle");

		// The host in the message is a fixed text, not the address the app was loading.
		assertEquals("sample-host.example'a bağlanılamıyor. Lütfen internet bağlantınızı kontrol ediniz!", AppDriver.alert());
		assertFalse(AppDriver.indicatorShown());
	}
}
