/*
 * Checks what a launch brings up: the four tabs with the search form open, a login taken back from
 * user.txt, the about tab, and the AdMob views and analytics events of the screens that were
 * opened. Several checks read the app's loaded modules through TiApplication.getModules.
 * appModule, which MemberTest also uses, picks Ti.App from those modules.
 */
package com.zalvidor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.appcelerator.kroll.KrollModule;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import ti.admob.AdmobModule;
import ti.modules.titanium.app.AppModule;
import ti.modules.titanium.ui.TabProxy;

/** J1 start, J17 about, J18 ads and analytics. */
public class StartTest extends AppTest {

	@Test
	public void startShowsTheTabsWithTheSearchFormOpen() throws Exception {
		app.launch();

		List<String> titles = new ArrayList<>();
		for (TabProxy tab : app.tabGroup().getTabs()) {
			titles.add(tab.getProperty("title").toString());
		}
		assertEquals(Arrays.asList("Arama", "Bana Özel", "Kaynaklar", "Hakkında"), titles);
		// The first tab is the active one right after launch.
		assertSame(app.tabGroup().getTabs().get(0), app.tabGroup().getActiveTab());
		assertEquals("searchMain.js", app.window().getProperty("url"));
		assertEquals(Arrays.asList(Arrays.asList("Marka", "Bütün Markalar"), Arrays.asList("Model", "Bütün Modeller"),
				Arrays.asList("Şehir", "Bütün Şehirler"), Arrays.asList("Motor Gücü", "Hepsi"),
				Arrays.asList("Silindir Hacmi", "Hepsi")), app.rows().subList(0, 5));
		assertEquals(false, appModule(app).getProperty("userLogged"));
	}

	@Test
	public void startTakesBackTheLoginSavedEarlier() throws Exception {
		// Writing user.txt before launch gives the start a saved login to take back, in the
		// username|:|password form.
		Files.write(new File(app.app.getFilesDir(), "user.txt").toPath(), "ayse|:|gizli1".getBytes(StandardCharsets.UTF_8));
		app.launch();

		AppModule tiApp = appModule(app);
		assertEquals(true, tiApp.getProperty("userLogged"));
		assertEquals("ayse", tiApp.getProperty("username"));
		assertEquals("gizli1", tiApp.getProperty("password"));
	}

	@Test
	public void aboutTabShowsItsThreeRows() throws Exception {
		app.launch();
		app.showTab(3);

		assertEquals("about.js", app.window().getProperty("url"));
		assertEquals(Arrays.asList("OtoBul.example Nedir?", "OtoBul.example Ne Değildir?", "Üye Olmak Bana Ne Kazandırır?"),
				app.firstTexts());
	}

	@Test
	public void everyScreenGetsTheAdViewOfTheRequiredModuleAndLogsItsEvent() throws Exception {
		app.launch();
		app.showTab(3);

		// Counting AdmobModule instances among the loaded modules shows that the screens requiring
		// ti.admob share one module.
		int admobModules = 0;
		for (KrollModule module : app.app.getModules()) {
			admobModules += module instanceof AdmobModule ? 1 : 0;
		}
		assertEquals("require('ti.admob') makes the module once, then hands out the loaded one", 1, admobModules);
		// Only tabs 0 and 3 were opened in this test; each of their windows shows an AdView line
		// indented under it.
		for (TabProxy tab : Arrays.asList(app.tabGroup().getTabs().get(0), app.tabGroup().getTabs().get(3))) {
			assertTrue(tab.getOpenWindow().toText().contains("\n  AdView"));
		}
		List<String> events = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TiAnalytics")) {
			events.add(item.msg);
		}
		// One featureEvent for each screen opened, in the order they opened.
		assertEquals(Arrays.asList("featureEvent arama", "featureEvent hakkinda"), events);
	}

	/**
	 * Returns the first Ti.App module among those loaded and fails the test when there is none.
	 */
	static AppModule appModule(AppDriver app) {
		for (KrollModule module : app.app.getModules()) {
			if (module instanceof AppModule) {
				return (AppModule) module;
			}
		}
		throw new AssertionError("no Ti.App");
	}
}
