/*
 * Stand-in for the Titanium Mobile runtime (not its code): a tab, with the stack of windows opened
 * in it; the tab's own window is at the bottom.
 */
package ti.modules.titanium.ui;

import java.util.ArrayList;
import java.util.List;

public class TabProxy extends ViewProxy {

	final List<WindowProxy> windows = new ArrayList<>();

	public TabProxy() {
		super("Tab");
		method("open", a -> {
			open((WindowProxy) a[0]);
			return null;
		});
	}

	public void open(WindowProxy window) {
		windows.add(window);
		window.open(this);
	}

	/** Opens the tab's own window the first time the tab is shown. */
	void show() {
		if (windows.isEmpty()) {
			open((WindowProxy) getProperty("window"));
		}
	}

	/** The window on top, the one the user sees. */
	public WindowProxy getOpenWindow() {
		return windows.isEmpty() ? null : windows.get(windows.size() - 1);
	}
}
