/*
 * Stand-in for the Titanium Mobile runtime (not its code): Ti.API. The app's scripts call none of
 * it, so it holds nothing.
 */
package ti.modules.titanium.api;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class APIModule extends KrollModule {

	public APIModule(TiContext tiContext) {
		super(tiContext);
	}
}
