/*
 * Stand-in for the Titanium Mobile runtime (not its code): Ti.XML. The app's scripts call none of
 * it, so it holds nothing.
 */
package ti.modules.titanium.xml;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class XMLModule extends KrollModule {

	public XMLModule(TiContext tiContext) {
		super(tiContext);
	}
}
