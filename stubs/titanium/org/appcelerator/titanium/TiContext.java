/*
 * Stand-in for the Titanium Mobile runtime (not its code): the context of one window. It holds the
 * scope that the window's script runs in, with Ti (and Titanium), alert and require.
 */
package org.appcelerator.titanium;

import android.app.AlertDialog;

import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeObject;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class TiContext {

	private final TiApplication app;
	private final Scriptable window;
	private final Scriptable tab;
	private Scriptable scope;

	/** window and tab are those of Ti.UI.currentWindow and Ti.UI.currentTab, null for app.js. */
	public TiContext(TiApplication app, Scriptable window, Scriptable tab) {
		this.app = app;
		this.window = window;
		this.tab = tab;
	}

	public TiApplication getApplication() {
		return app;
	}

	/**
	 * The window's own top-level scope, made when its script first runs (the modules are booted by
	 * then). It inherits the standard objects; Ti holds the modules, and its UI knows this window.
	 */
	public Scriptable getScope() {
		if (scope == null) {
			Scriptable global = app.getGlobalScope();
			scope = object(null, global);
			Scriptable ti = object(global, ScriptableObject.getObjectPrototype(global));
			for (KrollModule module : app.modules) {
				if (module.getId() == null) {
					ti.put(module.getClassName(), ti, module);
				}
			}
			Scriptable ui = object(global, (Scriptable) ti.get("UI", ti));
			ui.put("currentWindow", ui, window);
			ui.put("currentTab", ui, tab);
			ti.put("UI", ti, ui);
			ti.put("include", ti, new KrollMethod(global, a -> TiScriptRunner.run(this, Context.toString(a[0]))));
			scope.put("Ti", scope, ti);
			scope.put("Titanium", scope, ti);
			scope.put("alert", scope, new KrollMethod(global, a -> {
				new AlertDialog.Builder(app.getRootActivity()).setMessage(Context.toString(a[0]))
						.setPositiveButton(android.R.string.ok, null).show();
				return null;
			}));
			scope.put("require", scope, new KrollMethod(global, a -> require(Context.toString(a[0]))));
		}
		return scope;
	}

	private static Scriptable object(Scriptable parent, Scriptable prototype) {
		NativeObject object = new NativeObject();
		object.setParentScope(parent);
		object.setPrototype(prototype);
		return object;
	}

	/** The module registered under that id, as the application hands it out. */
	private KrollModule require(String id) {
		KrollModuleInfo info = KrollModule.getModuleInfo(id);
		KrollModule module = info == null ? null : app.requireModule(this, info);
		if (module == null) {
			throw ScriptRuntime.constructError("Error", "Requested module not found: " + id);
		}
		return module;
	}
}
