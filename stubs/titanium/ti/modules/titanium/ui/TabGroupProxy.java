/*
 * Stand-in for the Titanium Mobile runtime (not its code): the tab group, the app's root view.
 */
package ti.modules.titanium.ui;

import java.util.ArrayList;
import java.util.List;

import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;
import org.mozilla.javascript.Context;

public class TabGroupProxy extends ViewProxy {

	private final List<TabProxy> tabs = new ArrayList<>();
	private int activeTab;
	private boolean opened;

	public TabGroupProxy() {
		super("TabGroup");
		method("addTab", a -> {
			tabs.add((TabProxy) a[0]);
			return null;
		});
		method("setActiveTab", a -> {
			setActiveTab((int) Context.toNumber(a[0]));
			return null;
		});
		method("open", a -> {
			opened = true;
			((TiRootActivity) TiApplication.getInstance().getRootActivity()).setRootView(this);
			tabs.get(activeTab).show();
			return null;
		});
	}

	/** Makes the tab at that index the shown one, as a tap on it does. */
	public void setActiveTab(int index) {
		activeTab = index;
		if (opened) {
			tabs.get(index).show();
		}
	}

	public List<TabProxy> getTabs() {
		return tabs;
	}

	public TabProxy getActiveTab() {
		return tabs.get(activeTab);
	}
}
