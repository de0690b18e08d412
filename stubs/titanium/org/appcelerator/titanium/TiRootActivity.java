/*
 * Stand-in for the Titanium Mobile runtime (not its code): the launcher activity. It has the
 * application boot its modules once and runs app.js; it draws nothing.
 */
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;

import org.appcelerator.kroll.KrollProxy;

public class TiRootActivity extends Activity {

	private KrollProxy rootView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TiApplication app = (TiApplication) getApplication();
		app.setRootActivity(this);
		TiContext root = new TiContext(app, null, null);
		if (app.modules.isEmpty()) {
			app.bootModules(root);
		}
		TiScriptRunner.run(root, "app.js");
	}

	/** The tab group that app.js opened. */
	public KrollProxy getRootView() {
		return rootView;
	}

	public void setRootView(KrollProxy view) {
		rootView = view;
	}
}
