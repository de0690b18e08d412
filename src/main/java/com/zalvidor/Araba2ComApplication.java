/*
 * Defines the Titanium application object and decides which native modules scripts can reach.
 * onCreate installs the app info and stylesheet between the base class setup and postOnCreate.
 * bootModules creates twelve built-in modules up front, but it only registers metadata for the
 * admob module. requireModule builds the admob module later, the first time it is asked for. Both
 * paths store their instances in the inherited modules list.
 */
package com.zalvidor;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiContext;

import ti.admob.AdmobModule;
import ti.modules.titanium.analytics.AnalyticsModule;
import ti.modules.titanium.android.AndroidModule;
import ti.modules.titanium.api.APIModule;
import ti.modules.titanium.app.AppModule;
import ti.modules.titanium.filesystem.FilesystemModule;
import ti.modules.titanium.json.JSONModule;
import ti.modules.titanium.locale.LocaleModule;
import ti.modules.titanium.media.MediaModule;
import ti.modules.titanium.network.NetworkModule;
import ti.modules.titanium.platform.PlatformModule;
import ti.modules.titanium.ui.UIModule;
import ti.modules.titanium.xml.XMLModule;

public final class Araba2ComApplication extends TiApplication {

	private static final String TAG = "Araba2ComApplication";

	public void onCreate() {
		super.onCreate();

		// The app info is built after super.onCreate and before postAppInfo, and building it
		// writes ti.deploytype into the system properties.
		appInfo = new Araba2ComAppInfo(this);
		postAppInfo();

		// The stylesheet is set before postOnCreate, the last step of startup.
		stylesheet = new ApplicationStylesheet();

		postOnCreate();
	}

	protected void bootModules(TiContext tiContext) {
		// registering module bindings
		modules.add(new XMLModule(tiContext));
		modules.add(new NetworkModule(tiContext));
		modules.add(new PlatformModule(tiContext));
		modules.add(new LocaleModule(tiContext));
		modules.add(new MediaModule(tiContext));
		modules.add(new AppModule(tiContext));
		modules.add(new AnalyticsModule(tiContext));
		modules.add(new JSONModule(tiContext));
		modules.add(new APIModule(tiContext));
		modules.add(new UIModule(tiContext));
		modules.add(new FilesystemModule(tiContext));
		modules.add(new AndroidModule(tiContext));

		// Only a description of admob is registered here, and no instance is created. The module
		// is built later in requireModule when the id ti.admob is requested.
		KrollModule.addModuleInfo(new KrollModuleInfo("admob",
						"ti.admob",
						"34c65ff0-30c1-4d21-8778-a77a6bbcf639",
						"1.0",
						"Titanium Admob module for Android",
						"Sam Sample",
						"Apache 2.0",
						"Copyright (c) 2011 by Example Studio"
		));
	}

	/**
	 * The base lookup runs first. Only when it returns null and the id is "ti.admob" is a new
	 * AdmobModule made and added to modules. Any other unknown id gives null back to the caller.
	 */
	public KrollModule requireModule(TiContext tiContext, KrollModuleInfo mi) {
		KrollModule m = super.requireModule(tiContext, mi);
		if (m == null) {
			if ("ti.admob".equals(mi.getId())) {
				m = new AdmobModule(tiContext);
			}
			if (m != null) {
				modules.add(m);
			}
		}
		return m;
	}

}
