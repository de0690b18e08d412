/*
 * Stand-in for the Titanium Mobile runtime (not its code): Ti.Android. The app's scripts call none of
 * it, so it holds nothing.
 */
package ti.modules.titanium.android;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class AndroidModule extends KrollModule {

	public AndroidModule(TiContext tiContext) {
		super(tiContext);
	}
}
