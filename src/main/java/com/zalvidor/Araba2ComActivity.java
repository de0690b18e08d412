/*
 * Serves as the app's launch activity, inheriting all of Titanium's root activity behavior.
 */
package com.zalvidor;

import org.appcelerator.titanium.TiRootActivity;

public final class Araba2ComActivity extends TiRootActivity {
	/* empty impl */
}
