/*
 * Stand-in for the Titanium Mobile runtime (not its code): Ti.Analytics. The analytics service
 * can't be had here, so an event is only logged, when the app has analytics enabled.
 */
package ti.modules.titanium.analytics;

import android.util.Log;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;
import org.mozilla.javascript.Context;

public class AnalyticsModule extends KrollModule {

	public AnalyticsModule(TiContext tiContext) {
		super(tiContext);
		method("featureEvent", a -> {
			if (tiContext.getApplication().getAppInfo().isAnalyticsEnabled()) {
				Log.i("TiAnalytics", "featureEvent " + Context.toString(a[0]));
			}
			return null;
		});
	}
}
