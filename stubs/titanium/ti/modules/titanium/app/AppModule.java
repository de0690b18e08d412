/*
 * Stand-in for the Titanium Mobile runtime (not its code): Ti.App, one object for all windows, so
 * its properties and events reach every window; Ti.App.Properties reads the app's settings.
 */
package ti.modules.titanium.app;

import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

public class AppModule extends KrollModule {

	public AppModule(TiContext tiContext) {
		super(tiContext);
		Scriptable properties = newObject();
		properties.put("getString", properties, new KrollMethod(this, a -> {
			Object defaultValue = arg(a, 1);
			return tiContext.getApplication().getSystemProperties().getString(Context.toString(a[0]),
					defaultValue instanceof Undefined ? null : Context.toString(defaultValue));
		}));
		put("Properties", this, properties);
	}
}
