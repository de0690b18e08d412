/*
 * Stand-in for the Titanium Mobile runtime (not its code): Ti.Media. The app's scripts call none of
 * it, so it holds nothing.
 */
package ti.modules.titanium.media;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class MediaModule extends KrollModule {

	public MediaModule(TiContext tiContext) {
		super(tiContext);
	}
}
