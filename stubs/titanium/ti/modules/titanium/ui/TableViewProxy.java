/*
 * Stand-in for the Titanium Mobile runtime (not its code): a table view of sections of rows. Its
 * data may hold sections or rows; rows outside a section go to one of the table's own.
 */
package ti.modules.titanium.ui;

import java.util.ArrayList;
import java.util.List;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

public class TableViewProxy extends ViewProxy {

	private final List<TableViewSectionProxy> sections = new ArrayList<>();

	public TableViewProxy() {
		super("TableView");
		method("appendRow", a -> {
			appendRow((ViewProxy) a[0]);
			return null;
		});
		method("deleteRow", a -> {
			int index = (int) Context.toNumber(a[0]);
			TableViewSectionProxy section = sectionOf(index);
			if (section != null) {
				section.children.remove(getRows().get(index));
			}
			return null;
		});
	}

	@Override
	public void put(String name, Scriptable start, Object value) {
		super.put(name, start, value);
		if (name.equals("data")) {
			sections.clear();
			if (value instanceof List) {
				for (Object element : (List<?>) value) {
					if (element instanceof TableViewSectionProxy) {
						sections.add((TableViewSectionProxy) element);
					} else {
						appendRow((ViewProxy) element);
					}
				}
			}
		}
	}

	private void appendRow(ViewProxy row) {
		if (sections.isEmpty()) {
			sections.add(new TableViewSectionProxy());
		}
		sections.get(sections.size() - 1).children.add(row);
	}

	public List<TableViewSectionProxy> getSections() {
		return sections;
	}

	/** The rows of all sections, in order. */
	public List<ViewProxy> getRows() {
		List<ViewProxy> rows = new ArrayList<>();
		for (TableViewSectionProxy section : sections) {
			rows.addAll(section.children);
		}
		return rows;
	}

	/** The section holding the row at that index, counted over all sections; null past the last row. */
	private TableViewSectionProxy sectionOf(int index) {
		for (TableViewSectionProxy section : sections) {
			if (index < section.children.size()) {
				return section;
			}
			index -= section.children.size();
		}
		return null;
	}

	/** A tap on the row at that index, counted over all sections. */
	public void click(int index) {
		TableViewSectionProxy section = sectionOf(index);
		if (section == null) {
			throw new IndexOutOfBoundsException("row " + index);
		}
		ViewProxy row = getRows().get(index);
		Scriptable e = newObject();
		e.put("index", e, index);
		e.put("row", e, row);
		e.put("rowData", e, row);
		e.put("section", e, section);
		fireEvent("click", e);
	}

	@Override
	protected void appendText(StringBuilder text, String indent) {
		super.appendText(text, indent);
		for (TableViewSectionProxy section : sections) {
			section.appendText(text, indent + "  ");
		}
	}
}
