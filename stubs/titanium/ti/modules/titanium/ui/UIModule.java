/*
 * Stand-in for the Titanium Mobile runtime (not its code): Ti.UI, which makes the views, and its
 * constants.
 */
package ti.modules.titanium.ui;

import java.util.function.Supplier;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;
import org.mozilla.javascript.Scriptable;

/**
 * Each create function builds a new proxy and applies its first argument's properties. Only the
 * view kinds and constants listed here exist, far fewer than Titanium's Ti.UI offers.
 */
public class UIModule extends KrollModule {

	public UIModule(TiContext tiContext) {
		super(tiContext);
		create("createTabGroup", TabGroupProxy::new);
		create("createTab", TabProxy::new);
		create("createWindow", WindowProxy::new);
		create("createTableView", TableViewProxy::new);
		create("createTableViewSection", TableViewSectionProxy::new);
		create("createWebView", WebViewProxy::new);
		create("createActivityIndicator", ActivityIndicatorProxy::new);
		for (String type : new String[] {"View", "Label", "Button", "TextField", "ImageView", "TableViewRow"}) {
			create("create" + type, () -> new ViewProxy(type));
		}
		method("setBackgroundColor", a -> {
			put("backgroundColor", this, a[0]);
			return null;
		});
		put("INPUT_BORDERSTYLE_ROUNDED", this, 3);
		put("KEYBOARD_ASCII", this, 1);
		put("KEYBOARD_EMAIL", this, 3);
		Scriptable iPhone = newObject();
		iPhone.put("TableViewStyle", iPhone, constants("PLAIN", 0, "GROUPED", 1));
		iPhone.put("ActivityIndicatorStyle", iPhone, constants("PLAIN", 0));
		iPhone.put("AnimationStyle", iPhone, constants("FLIP_FROM_LEFT", 4));
		put("iPhone", this, iPhone);
	}

	private void create(String name, Supplier<ViewProxy> view) {
		method(name, a -> view.get().applyProperties(arg(a, 0)));
	}

	private Scriptable constants(Object... namesAndValues) {
		Scriptable object = newObject();
		for (int i = 0; i < namesAndValues.length; i += 2) {
			object.put((String) namesAndValues[i], object, namesAndValues[i + 1]);
		}
		return object;
	}
}
