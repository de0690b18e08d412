/*
 * Stand-in for the ad service's Titanium module (not its code): its ad view shows no ad.
 */
package ti.admob;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

import ti.modules.titanium.ui.ViewProxy;

public class AdmobModule extends KrollModule {

	public AdmobModule(TiContext tiContext) {
		super(tiContext);
		method("createView", a -> new ViewProxy("AdView").applyProperties(arg(a, 0)));
	}

	@Override
	public String getId() {
		return "ti.admob";
	}
}
