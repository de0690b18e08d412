/*
 * Stand-in for the Titanium Mobile runtime (not its code): Ti.Locale. The app's scripts call none of
 * it, so it holds nothing.
 */
package ti.modules.titanium.locale;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class LocaleModule extends KrollModule {

	public LocaleModule(TiContext tiContext) {
		super(tiContext);
	}
}
