/*
 * Stand-in for the Titanium Mobile runtime (not its code): a window. Opening one with a url runs
 * that script in a context of its own.
 */
package ti.modules.titanium.ui;

import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.TiScriptRunner;
import org.mozilla.javascript.Context;

public class WindowProxy extends ViewProxy {

	private TabProxy tab;

	public WindowProxy() {
		super("Window");
		method("close", a -> {
			close();
			return null;
		});
	}

	/** Runs the window's script, whose currentWindow is this one and currentTab the tab, then fires open. */
	void open(TabProxy tab) {
		this.tab = tab;
		Object url = getProperty("url");
		if (url != null) {
			TiScriptRunner.run(new TiContext(TiApplication.getInstance(), this, tab), Context.toString(url));
		}
		fireEvent("open", null);
	}

	public void close() {
		if (tab != null) {
			tab.windows.remove(this);
		}
		fireEvent("close", null);
	}
}
