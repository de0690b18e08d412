/*
 * Stand-in for the Titanium Mobile runtime (not its code): Ti.JSON. The app's scripts call none of
 * it, so it holds nothing.
 */
package ti.modules.titanium.json;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class JSONModule extends KrollModule {

	public JSONModule(TiContext tiContext) {
		super(tiContext);
	}
}
