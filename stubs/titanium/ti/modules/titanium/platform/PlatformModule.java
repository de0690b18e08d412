/*
 * Stand-in for the Titanium Mobile runtime (not its code): Ti.Platform, with the display's size.
 */
package ti.modules.titanium.platform;

import android.util.DisplayMetrics;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;
import org.mozilla.javascript.Scriptable;

public class PlatformModule extends KrollModule {

	public PlatformModule(TiContext tiContext) {
		super(tiContext);
		DisplayMetrics metrics = tiContext.getApplication().getResources().getDisplayMetrics();
		Scriptable displayCaps = newObject();
		displayCaps.put("platformWidth", displayCaps, metrics.widthPixels);
		displayCaps.put("platformHeight", displayCaps, metrics.heightPixels);
		put("displayCaps", this, displayCaps);
	}
}
