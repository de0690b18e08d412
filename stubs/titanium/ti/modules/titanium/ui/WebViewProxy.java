/*
 * Stand-in for the Titanium Mobile runtime (not its code): a web view. It renders nothing, but
 * loads its url and fires load, or error when the page can't be had.
 */
package ti.modules.titanium.ui;

import org.mozilla.javascript.Scriptable;

import ti.modules.titanium.network.NetworkModule;

public class WebViewProxy extends ViewProxy {

	public WebViewProxy() {
		super("WebView");
	}

	@Override
	public void put(String name, Scriptable start, Object value) {
		super.put(name, start, value);
		if (name.equals("url") && value instanceof CharSequence) {
			NetworkModule.request("GET", value.toString(), null, 0,
					(text, error) -> fireEvent(error == null ? "load" : "error", null));
		}
	}
}
