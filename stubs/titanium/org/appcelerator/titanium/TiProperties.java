/*
 * Stand-in for the Titanium Mobile runtime (not its code): the app's string settings, kept in its
 * shared preferences. Titanium.App.Properties reads the same store.
 */
package org.appcelerator.titanium;

import android.content.Context;
import android.content.SharedPreferences;

public class TiProperties {

	private final SharedPreferences preferences;

	public TiProperties(Context context, String name) {
		preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public String getString(String key, String defaultValue) {
		return preferences.getString(key, defaultValue);
	}

	public void setString(String key, String value) {
		preferences.edit().putString(key, value).apply();
	}
}
