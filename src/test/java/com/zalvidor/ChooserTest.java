/*
 * Drives the search form's brand, model, city and range choosers with AppDriver taps against the
 * ListingServer that AppTest starts for each test, then reads back what the form's rows show. Each
 * chooser opens as its own window, known by its url property. Picking a choice returns to
 * searchMain.js, where the choice becomes the second text of the criterion's row, which chosen
 * reads. Several tests stop the server or point the app at errorPages() partway through, to see
 * which lists come from copies kept in the app's files directory and which are fetched again.
 */
package com.zalvidor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** J3 to J6: the search form's choosers. */
public class ChooserTest extends AppTest {

	/** What the search form's row of that criterion shows. */
	private String chosen(String criterion) {
		// Compares the first text of each table row of the open window with the criterion's label
		// and returns that row's second text, so it only works while the search form is the open
		// window.
		for (List<String> row : app.rows()) {
			if (row.get(0).equals(criterion)) {
				return row.get(1);
			}
		}
		// An unknown criterion, or a window other than the search form, fails here with the
		// criterion as the message.
		throw new AssertionError(criterion);
	}

	/**
	 * The model chooser's rows for Renault, headed by the choice of all models.
	 */
	private static final List<String> RENAULT_MODELS = Arrays.asList("Bütün Modeller", "Clio", "Megane", "Symbol");

	/** Chooses the brand Renault and opens the model chooser. */
	private void openRenaultsModels() {
		app.tapRow("Marka");
		app.tapRow("Renault");
		app.tapRow("Model");
	}

	@Test
	public void brandChooserListsTheBrandsAndLaterUsesItsCachedList() throws Exception {
		app.launch();
		app.tapRow("Marka");
		assertEquals("SelectMarka.js", app.window().getProperty("url"));
		assertEquals(Arrays.asList("Bütün Markalar", "Fiat", "Renault", "Volkswagen"), app.firstTexts());
		assertFalse(AppDriver.indicatorShown());

		app.tapRow("Renault");
		assertEquals("searchMain.js", app.window().getProperty("url"));
		assertEquals("Renault", chosen("Marka"));

		// With the server gone, the second opening of the brand chooser can only show what the
		// first opening kept, and it must leave no indicator waiting.
		server.stop();
		app.tapRow("Marka");
		assertEquals(Arrays.asList("Bütün Markalar", "Fiat", "Renault", "Volkswagen"), app.firstTexts());
		assertFalse(AppDriver.indicatorShown());
	}

	@Test
	public void modelChooserListsTheChosenBrandsModels() throws Exception {
		app.launch();
		openRenaultsModels();

		assertEquals("SelectModel.js", app.window().getProperty("url"));
		// The chosen brand's id reaches the model window as markaId; the cache test below writes
		// to model_20.txt, the file for this brand's models.
		assertEquals(20, app.window().getProperty("markaId"));
		assertEquals(RENAULT_MODELS, app.firstTexts());
		app.tapRow("Megane");
		assertEquals("Megane", chosen("Model"));

		app.tapRow("Marka");
		app.tapRow("Fiat");
		assertEquals("a new brand puts the model back to all", "Bütün Modeller", chosen("Model"));
	}

	@Test
	public void cityChooserListsTheCities() throws Exception {
		app.launch();
		app.tapRow("Şehir");

		assertEquals(Arrays.asList("Bütün Şehirler", "İstanbul", "Ankara", "İzmir"), app.firstTexts());
		app.tapRow("Ankara");
		assertEquals("Ankara", chosen("Şehir"));
	}

	@Test
	public void anUnreachableServerIsAlertedByTheChooser() throws Exception {
		server.stop();
		app.launch();
		app.tapRow("Şehir");

		// The message names a fixed host, not the address the app was set to use.
		assertEquals("ilanlar.example'a bağlanılamıyor. Lütfen internet bağlantınızı kontrol ediniz!", AppDriver.alert());
		assertFalse(AppDriver.indicatorShown());
	}

	@Test
	public void anErrorPageIsAlertedAndNotKeptAsTheList() throws Exception {
		// errorPages() answers with HTML, so reading the city list fails and the alert shows a
		// SyntaxError.
		app.server(errorPages()).launch();
		app.tapRow("Şehir");
		assertTrue(AppDriver.alert().startsWith("SyntaxError"));
		assertFalse(AppDriver.indicatorShown());
		// Launching again against the same error pages checks the brand list the same way.
		app.launch();
		app.tapRow("Marka");
		assertTrue(AppDriver.alert().startsWith("SyntaxError"));

		// Back on the working server the city list loads, which shows that the failed answer was
		// not kept as the list.
		app.server(server.url()).launch();
		app.tapRow("Şehir");
		assertEquals(Arrays.asList("Bütün Şehirler", "İstanbul", "Ankara", "İzmir"), app.firstTexts());
		app.launch();
		app.tapRow("Marka");
		app.tapRow("Renault");
		// The address is switched only after the brand is chosen, so only the model list's request
		// gets the error page.
		app.server(errorPages());
		app.tapRow("Model");
		assertTrue(AppDriver.alert().startsWith("SyntaxError"));

		// A later good request for the same brand's models must give the full list and leave no
		// indicator stuck.
		app.server(server.url()).launch();
		openRenaultsModels();
		assertEquals(RENAULT_MODELS, app.firstTexts());
		assertFalse(AppDriver.indicatorShown());
	}

	@Test
	public void aCachedListThatDoesNotParseIsFetchedAgain() throws Exception {
		app.launch();
		// An HTML fragment written where brand 20's model list is kept gives the chooser a stored
		// copy that does not parse; the chooser must then fetch the list from the server.
		Files.write(new File(app.app.getFilesDir(), "model_20.txt").toPath(),
				"<html><body>yarım kalmış</body></html>".getBytes(StandardCharsets.UTF_8));
		openRenaultsModels();

		assertEquals(RENAULT_MODELS, app.firstTexts());
		assertFalse(AppDriver.indicatorShown());
	}

	@Test
	public void multipleChooserReturnsTheCheckedRangesAndChecksThemAgain() throws Exception {
		app.launch();
		app.tapRow("Motor Gücü");
		assertEquals(Arrays.asList("Hepsi"), app.checked());
		// The power chooser's table holds 23 rows, Hepsi among them.
		assertEquals(23, app.views("TableViewRow").size());
		app.tapRow("0-100");
		app.tapRow("126-150");
		assertEquals(Arrays.asList("0-100", "126-150"), app.checked());
		app.tapButton("TAMAM");
		// Several checked ranges come back to the form joined by commas, with no spaces.
		assertEquals("0-100,126-150", chosen("Motor Gücü"));

		app.tapRow("Motor Gücü");
		// Opening the chooser again checks the ranges chosen before.
		assertEquals(Arrays.asList("0-100", "126-150"), app.checked());
		// Checking Hepsi clears every other check and leaves it as the only one.
		app.tapRow("Hepsi");
		assertEquals(Arrays.asList("Hepsi"), app.checked());
		app.tapButton("TAMAM");
		assertEquals("Hepsi", chosen("Motor Gücü"));

		app.tapRow("Silindir Hacmi");
		assertEquals(Arrays.asList("Hepsi", "0-1300", "1300-1600", "1600-1800", "1800-2000", "2000-2500", "2500-3000",
				"3000-3500", "3500-4000", "4000+"), app.firstTexts());
		app.tapRow("1300-1600");
		app.tapButton("TAMAM");
		assertEquals("1300-1600", chosen("Silindir Hacmi"));
		app.tapRow("Silindir Hacmi");
		assertEquals(Arrays.asList("1300-1600"), app.checked());
	}
}
