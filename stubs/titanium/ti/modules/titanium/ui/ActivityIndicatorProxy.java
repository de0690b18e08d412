/*
 * Stand-in for the Titanium Mobile runtime (not its code): an activity indicator, shown as an
 * Android progress dialog with its message.
 */
package ti.modules.titanium.ui;

import android.app.ProgressDialog;

import org.appcelerator.titanium.TiApplication;
import org.mozilla.javascript.Context;

public class ActivityIndicatorProxy extends ViewProxy {

	private ProgressDialog dialog;

	public ActivityIndicatorProxy() {
		super("ActivityIndicator");
		method("show", a -> {
			Object message = getProperty("message");
			dialog = ProgressDialog.show(TiApplication.getInstance().getRootActivity(), null,
					message == null ? null : Context.toString(message));
			return null;
		});
		method("hide", a -> {
			if (dialog != null) {
				dialog.dismiss();
			}
			return null;
		});
	}
}
