/*
 * Stand-in for the Titanium Mobile runtime (not its code): a view. It draws nothing: it holds its
 * properties, its children and its listeners, and can print itself as text.
 */
package ti.modules.titanium.ui;

import java.util.ArrayList;
import java.util.List;

import org.appcelerator.kroll.KrollProxy;
import org.mozilla.javascript.Context;

public class ViewProxy extends KrollProxy {

	protected final List<ViewProxy> children = new ArrayList<>();

	public ViewProxy(String type) {
		super(type);
		method("add", a -> {
			children.add((ViewProxy) a[0]);
			return null;
		});
		method("remove", a -> {
			children.remove(a[0]);
			return null;
		});
	}

	public List<ViewProxy> getChildren() {
		return children;
	}

	/** The view as text: its type and what it shows, then its children indented under it. */
	public String toText() {
		StringBuilder text = new StringBuilder();
		appendText(text, "");
		return text.toString();
	}

	protected void appendText(StringBuilder text, String indent) {
		text.append(indent).append(getClassName());
		for (String name : new String[] {"headerTitle", "title", "text", "message", "url"}) {
			if (getProperty(name) != null) {
				text.append(" \"").append(Context.toString(getProperty(name))).append('"');
			}
		}
		if (getClassName().equals("TextField")) {
			text.append(" [").append(Context.toString(getProperty("value"))).append(']');
		}
		if (Boolean.TRUE.equals(getProperty("hasCheck"))) {
			text.append(" (checked)");
		}
		text.append('\n');
		for (ViewProxy child : children) {
			child.appendText(text, indent + "  ");
		}
	}
}
