/*
 * Stand-in for the Titanium Mobile runtime (not its code): the application, holding the app's
 * metadata and settings, the booted modules and the JavaScript standard objects.
 */
package org.appcelerator.titanium;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.mozilla.javascript.Scriptable;

public abstract class TiApplication extends Application {

	private static final String TAG = "TiApplication";

	private static TiApplication instance;

	protected ITiAppInfo appInfo;
	protected TiStylesheet stylesheet;
	protected List<KrollModule> modules = new ArrayList<>();

	private TiProperties systemProperties;
	private Scriptable globalScope;
	private Activity rootActivity;

	/** The running application, once it is created. */
	public static TiApplication getInstance() {
		return instance;
	}

	protected void postAppInfo() {
		Log.i(TAG, appInfo.getName() + " " + appInfo.getVersion() + " (" + appInfo.getId() + ")");
	}

	protected void postOnCreate() {
		instance = this;
	}

	/** The subclass adds the app's modules to modules. */
	protected abstract void bootModules(TiContext tiContext);

	/** The loaded module with that id, else null. */
	public KrollModule requireModule(TiContext tiContext, KrollModuleInfo mi) {
		for (KrollModule module : modules) {
			if (mi.getId().equals(module.getId())) {
				return module;
			}
		}
		return null;
	}

	public TiProperties getSystemProperties() {
		if (systemProperties == null) {
			systemProperties = new TiProperties(this, "titanium");
		}
		return systemProperties;
	}

	public ITiAppInfo getAppInfo() {
		return appInfo;
	}

	public List<KrollModule> getModules() {
		return modules;
	}

	/** The standard objects that every window's scope inherits. */
	public Scriptable getGlobalScope() {
		if (globalScope == null) {
			globalScope = TiScriptRunner.call(cx -> cx.initStandardObjects());
		}
		return globalScope;
	}

	public Activity getRootActivity() {
		return rootActivity;
	}

	void setRootActivity(Activity activity) {
		rootActivity = activity;
	}
}
