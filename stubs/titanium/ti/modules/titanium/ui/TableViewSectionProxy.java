/*
 * Stand-in for the Titanium Mobile runtime (not its code): a section of a table view; its children
 * are its rows.
 */
package ti.modules.titanium.ui;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

public class TableViewSectionProxy extends ViewProxy {

	public TableViewSectionProxy() {
		super("TableViewSection");
	}

	@Override
	public Object get(String name, Scriptable start) {
		if (name.equals("rows")) {
			return Context.getCurrentContext().newArray(getParentScope(), children.toArray());
		}
		if (name.equals("rowCount")) {
			return children.size();
		}
		return super.get(name, start);
	}
}
