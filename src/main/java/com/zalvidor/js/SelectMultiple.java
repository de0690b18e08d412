/*
 * Builds a Titanium window with a checkable list and reports which rows were checked. One class
 * plays four Rhino function roles, chosen by the id field: 0 runs the top-level script in
 * runScript, 1 is shEkle (addRow), 2 is the table click listener (onRowClick) and 3 is the button
 * click listener (onButtonClick). runScript defines shEkle, fills the shared section according to
 * myWin.tip, builds the table and button, attaches the two listeners and pre-checks rows from
 * myWin.selectedId. All roles share the script scope and look up section, rowHeight and myWin by
 * name, so runScript must bind them before shEkle is called or any click arrives.
 */
package com.zalvidor.js;

import org.appcelerator.titanium.TiScriptRunner;
import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.optimizer.OptRuntime;

/**
 * Compiled Titanium script for a multi-select window.
 * Shows a checkable table with a "Hepsi" row plus either engine power or cylinder
 * ranges (chosen by the window's tip), and a TAMAM button that fires
 * selectMultipleWindowClosed with the checked ids and texts.
 */
public class SelectMultiple extends NativeFunction implements Script
{

	/**
	 * Stored into the script variable rowHeight, which shEkle reads by name for every row's height
	 * and the silindir layout multiplies to size the table.
	 */
	private static Integer ROW_HEIGHT              = new Integer(40);
	private static Integer BTN_WIDTH               = new Integer(120);
	private static Integer BTN_HEIGHT              = new Integer(30);
	private static Integer BTN_FONT_SIZE           = new Integer(13);
	/**
	 * The motorgucu table stops 50 above the window bottom, leaving room for btnTamam, which is 30
	 * high and placed 5 from the bottom.
	 */
	private static Integer TABLE_BOTTOM            = new Integer(50);
	private static Integer MARGIN_SMALL            = new Integer(5);
	/**
	 * Fixed row count used for the silindir layout: 9 * 40 + 5 = 365 for the table height and 9 *
	 * 40 + 20 = 380 for the button top, so the button sits 15 below the table.
	 */
	private static Integer ROW_MULTIPLIER          = new Integer(9);
	private static Integer BTN_TOP_OFFSET          = new Integer(20);
	private static Integer LABEL_FONT_SIZE         = new Integer(12);
	private static Integer LABEL_TOP               = new Integer(7);
	private static Integer LABEL_INSET             = new Integer(10);
	private static Integer LABEL_HEIGHT            = new Integer(26);

	private SelectMultiple outer;
	private Object[] regExps;
	/**
	 * Role selector: 0 is the top-level script, 1 is shEkle, 2 is the row click listener and 3 is
	 * the button click listener; call, getFunctionName and the getParam methods all switch on it.
	 */
	private int id;

	/**
	 * Runs the script body that each inline comment spells out, in order; args is not read.
	 */
	private static Object runScript(SelectMultiple fn, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		// Sets up the script's top-level declarations in scope so that the setName and name calls
		// below resolve.
		ScriptRuntime.initScript(fn, thisObj, cx, scope, false);
		// Creates the shEkle function object; initFunction with type 1 declares it by name in
		// scope, which is how the callName("shEkle") calls find it, so this must run before them.
		SelectMultiple shEkle = new SelectMultiple(scope, cx, 1);
		shEkle.outer = fn;
		OptRuntime.initFunction(shEkle, 1, scope, cx);
		// Ti.include('utility.js')
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Ti"), "include", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "utility.js", cx, scope);
		// var myWin = Titanium.UI.currentWindow
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "myWin"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "currentWindow", cx, scope), cx, scope, "myWin");
		// var dataTable = []
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "dataTable"), OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, scope), cx, scope, "dataTable");
		// var section = Ti.UI.createTableViewSection({})
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "section"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createTableViewSection", cx, scope),
						ScriptRuntime.lastStoredScriptable(cx),
						ScriptRuntime.newObjectLiteral(ScriptRuntime.emptyArgs, ScriptRuntime.emptyArgs, new int[0], cx, scope), cx, scope),
				cx, scope, "section");
		// dataTable.push(section)
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "dataTable"), "push", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "section"), cx, scope);
		// var rowHeight = ROW_HEIGHT
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "rowHeight"), ROW_HEIGHT, cx, scope, "rowHeight");
		// var btnTamam = Ti.UI.createButton(...)
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "btnTamam"),
				OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createButton", cx, scope),
						ScriptRuntime.lastStoredScriptable(cx),
						ScriptRuntime.newObjectLiteral(new Object[]{"title", "width", "height", "borderRadius", "borderWidth", "backgroundColor", "font"},
								new Object[]{"TAMAM", BTN_WIDTH, BTN_HEIGHT, OptRuntime.oneObj, OptRuntime.oneObj, "#AAA",
										ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontFamily", "fontWeight"}, new Object[]{BTN_FONT_SIZE, "Helvetica Neue", "bold"}, new int[]{0,0,0}, cx, scope)},
								new int[]{0,0,0,0,0,0,0}, cx, scope), cx, scope),
				cx, scope, "btnTamam");
		// var tableview = null
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "tableview"), null, cx, scope, "tableview");

		// if (myWin.tip == 'motorgucu')
		if (ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "myWin"), "tip", cx, scope), "motorgucu")) {
			// In both branches the first row added is Hepsi with id "0"; onRowClick, onButtonClick
			// and the pre-check loop rely on that row sitting at index 0 and start their loops at
			// 1.
			OptRuntime.callName(new Object[]{"Hepsi", "0"}, "shEkle", cx, scope);
			OptRuntime.callName(new Object[]{"0-100", "30032"}, "shEkle", cx, scope);
			OptRuntime.callName(new Object[]{"101-125", "30033"}, "shEkle", cx, scope);
			OptRuntime.callName(new Object[]{"126-150", "30034"}, "shEkle", cx, scope);
			OptRuntime.callName(new Object[]{"151-175", "30035"}, "shEkle", cx, scope);
			OptRuntime.callName(new Object[]{"176-200", "30036"}, "shEkle", cx, scope);
			OptRuntime.callName(new Object[]{"201-225", "30037"}, "shEkle", cx, scope);
			OptRuntime.callName(new Object[]{"226-250", "30038"}, "shEkle", cx, scope);
			OptRuntime.callName(new Object[]{"251-275", "30039"}, "shEkle", cx, scope);
			OptRuntime.callName(new Object[]{"276-300", "30040"}, "shEkle", cx, scope);
			OptRuntime.callName(new Object[]{"301-325", "30041"}, "shEkle", cx, scope);
			OptRuntime.callName(new Object[]{"326-350", "30042"}, "shEkle", cx, scope);
			OptRuntime.callName(new Object[]{"351-375", "30043"}, "shEkle", cx, scope);
			OptRuntime.callName(new Object[]{"376-400", "30044"}, "shEkle", cx, scope);
			OptRuntime.callName(new Object[]{"401-425", "30045"}, "shEkle", cx, scope);
			OptRuntime.callName(new Object[]{"426-450", "30046"}, "shEkle", cx, scope);
			OptRuntime.callName(new Object[]{"451-475", "30047"}, "shEkle", cx, scope);
			OptRuntime.callName(new Object[]{"476-500", "30048"}, "shEkle", cx, scope);
			OptRuntime.callName(new Object[]{"501-525", "30049"}, "shEkle", cx, scope);
			OptRuntime.callName(new Object[]{"526-550", "30050"}, "shEkle", cx, scope);
			OptRuntime.callName(new Object[]{"551-575", "30051"}, "shEkle", cx, scope);
			OptRuntime.callName(new Object[]{"576-600", "30052"}, "shEkle", cx, scope);
			OptRuntime.callName(new Object[]{"600+", "30054"}, "shEkle", cx, scope);

			// tableview = Titanium.UI.createTableView({..., bottom: TABLE_BOTTOM, ...})
			ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "tableview"),
					OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createTableView", cx, scope),
							ScriptRuntime.lastStoredScriptable(cx),
							ScriptRuntime.newObjectLiteral(new Object[]{"data", "style", "top", "left", "right", "bottom", "searchHidden", "visible", "scrollable"},
									new Object[]{ScriptRuntime.name(cx, scope, "dataTable"),
											ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "iPhone", cx, scope), "TableViewStyle", cx, scope), "GROUPED", cx, scope),
											OptRuntime.zeroObj, OptRuntime.zeroObj, OptRuntime.zeroObj, TABLE_BOTTOM, Boolean.FALSE, Boolean.TRUE, Boolean.TRUE},
									new int[]{0,0,0,0,0,0,0,0,0}, cx, scope), cx, scope),
					cx, scope, "tableview");

			// btnTamam.bottom = MARGIN_SMALL
			ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "btnTamam"), "bottom", MARGIN_SMALL, cx);
		}
		// if (myWin.tip == 'silindir')
		else if (ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "myWin"), "tip", cx, scope), "silindir")) {
			// This list has 10 rows, one more than ROW_MULTIPLIER, so at 40 each they need 400
			// against a table height of 365, and the table is made scrollable.
			OptRuntime.callName(new Object[]{"Hepsi", "0"}, "shEkle", cx, scope);
			OptRuntime.callName(new Object[]{"0-1300", "1752"}, "shEkle", cx, scope);
			OptRuntime.callName(new Object[]{"1300-1600", "1753"}, "shEkle", cx, scope);
			OptRuntime.callName(new Object[]{"1600-1800", "1754"}, "shEkle", cx, scope);
			OptRuntime.callName(new Object[]{"1800-2000", "1755"}, "shEkle", cx, scope);
			OptRuntime.callName(new Object[]{"2000-2500", "1756"}, "shEkle", cx, scope);
			OptRuntime.callName(new Object[]{"2500-3000", "1757"}, "shEkle", cx, scope);
			OptRuntime.callName(new Object[]{"3000-3500", "1758"}, "shEkle", cx, scope);
			OptRuntime.callName(new Object[]{"3500-4000", "1759"}, "shEkle", cx, scope);
			OptRuntime.callName(new Object[]{"4000+", "1760"}, "shEkle", cx, scope);

			// tableview = Titanium.UI.createTableView({..., height: ROW_MULTIPLIER * rowHeight + MARGIN_SMALL, ...})
			ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "tableview"),
					OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createTableView", cx, scope),
							ScriptRuntime.lastStoredScriptable(cx),
							ScriptRuntime.newObjectLiteral(new Object[]{"data", "style", "top", "left", "right", "height", "searchHidden", "visible", "scrollable"},
									new Object[]{ScriptRuntime.name(cx, scope, "dataTable"),
											ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "iPhone", cx, scope), "TableViewStyle", cx, scope), "GROUPED", cx, scope),
											OptRuntime.zeroObj, OptRuntime.zeroObj, OptRuntime.zeroObj,
											ScriptRuntime.add(OptRuntime.wrapDouble(ScriptRuntime.toNumber(ROW_MULTIPLIER) * ScriptRuntime.toNumber(ScriptRuntime.name(cx, scope, "rowHeight"))), MARGIN_SMALL, cx),
											Boolean.FALSE, Boolean.TRUE, Boolean.TRUE},
									new int[]{0,0,0,0,0,0,0,0,0}, cx, scope), cx, scope),
					cx, scope, "tableview");

			// btnTamam.top = ROW_MULTIPLIER * rowHeight + BTN_TOP_OFFSET
			ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "btnTamam"), "top", ScriptRuntime.add(OptRuntime.wrapDouble(ScriptRuntime.toNumber(ROW_MULTIPLIER) * ScriptRuntime.toNumber(ScriptRuntime.name(cx, scope, "rowHeight"))), BTN_TOP_OFFSET, cx), cx);
		}
		// myWin.add(btnTamam)
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "myWin"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "btnTamam"), cx, scope);
		// tableview.addEventListener('click', function(e){...})
		Callable tableAddListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "tableview"), "addEventListener", cx, scope);
		// lastStoredScriptable returns the receiver saved by the getPropFunctionAndThis call just
		// above, so it has to be read before any other lookup replaces it. If myWin.tip matched
		// neither branch, tableview is still null here and that lookup throws.
		Scriptable tableListenerThis = ScriptRuntime.lastStoredScriptable(cx);
		// The listener instance is not declared by name; it is passed straight to
		// addEventListener, and its parent scope is the script scope, so it can still resolve
		// section and myWin.
		SelectMultiple rowClick = new SelectMultiple(scope, cx, 2);
		rowClick.outer = fn;
		OptRuntime.call2(tableAddListener, tableListenerThis, "click", rowClick, cx, scope);
		// btnTamam.addEventListener('click', function(e){...})
		Callable buttonAddListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "btnTamam"), "addEventListener", cx, scope);
		Scriptable buttonListenerThis = ScriptRuntime.lastStoredScriptable(cx);
		// Same pattern as the row listener: a role 3 instance whose parent scope is the script
		// scope.
		SelectMultiple buttonClick = new SelectMultiple(scope, cx, 3);
		buttonClick.outer = fn;
		OptRuntime.call2(buttonAddListener, buttonListenerThis, "click", buttonClick, cx, scope);
		// var selectedId = myWin.selectedId
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "selectedId"), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "myWin"), "selectedId", cx, scope), cx, scope, "selectedId");

		// if (selectedId != '')
		if (!ScriptRuntime.eq(ScriptRuntime.name(cx, scope, "selectedId"), "")) {
			// var selectedIdList = selectedId.split(',')
			ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "selectedIdList"),
					OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "selectedId"), "split", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ",", cx, scope),
					cx, scope, "selectedIdList");

			// for (var i = 0; i < selectedIdList.length; i++)
			ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "i"), OptRuntime.zeroObj, cx, scope, "i");

			// Pre-checks rows from a comma list. For example, selectedId "1753,1755" splits into
			// two ids, and each one is compared with loose == against shId for rows 1 to rowCount
			// - 1. Ids with no matching row are ignored, duplicates just set hasCheck again, and
			// row 0 is never matched, so an empty selectedId is the only thing that checks Hepsi.
			while (ScriptRuntime.cmp_LT(ScriptRuntime.name(cx, scope, "i"), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "selectedIdList"), "length", cx, scope))) {

				// var id = selectedIdList[i]
				ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "id"), ScriptRuntime.getObjectElem(ScriptRuntime.name(cx, scope, "selectedIdList"), ScriptRuntime.name(cx, scope, "i"), cx, scope), cx, scope, "id");

				// for (var j = 1; j < section.rowCount; j++)
				ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "j"), OptRuntime.oneObj, cx, scope, "j");
				// rowCount is read again on every pass, and the scan is nested, so the cost is ids
				// times rows.
				while (ScriptRuntime.cmp_LT(ScriptRuntime.name(cx, scope, "j"), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "section"), "rowCount", cx, scope))) {

					// var row = section.rows[j]
					ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "row"), ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "section"), "rows", cx, scope), ScriptRuntime.name(cx, scope, "j"), cx, scope), cx, scope, "row");

					// if (row.shId == id)
					if (ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "row"), "shId", cx, scope), ScriptRuntime.name(cx, scope, "id"))) {

						// row.hasCheck = true
						ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "row"), "hasCheck", Boolean.TRUE, cx);
					}

					// j++ (post-increment)
					ScriptRuntime.nameIncrDecr(scope, "j", cx, 2);
				}

				// i++ (post-increment)
				ScriptRuntime.nameIncrDecr(scope, "i", cx, 2);
			}

		} else {

			// var firstRow = section.rows[0]
			ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "firstRow"), ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "section"), "rows", cx, scope), OptRuntime.zeroObj, cx, scope), cx, scope, "firstRow");

			// firstRow.hasCheck = true
			ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "firstRow"), "hasCheck", Boolean.TRUE, cx);

		}
		// myWin.add(tableview)
		return OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "myWin"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "tableview"), cx, scope);
	}

	/**
	 * shEkle(shAdi, shId): builds one row with a left-aligned label showing shAdi, keeps shAdi and
	 * shId as custom properties on the row, and appends it to section.
	 */
	private static Object addRow(SelectMultiple fn, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		// Uses the function's own parent scope instead of the caller's, so section and rowHeight
		// resolve in the script scope whoever calls it.
		scope = fn.getParentScope();
		// Missing arguments are padded with undefined, so shEkle("x") makes a row whose shId is
		// undefined.
		if (args.length < 2) {
			args = ScriptRuntime.padArguments(args, 2);
		}

		// Row index in section is the order of shEkle calls, and the listeners depend on that
		// order.
		Object shAdi = args[0];
		Object shId = args[1];
		// var rowProduct = Ti.UI.createTableViewRow({...})
		Object rowProduct = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createTableViewRow", cx, scope),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[]{"className", "height", "backgroundColor", "shId", "shAdi"},
						new Object[]{"someClassName", ScriptRuntime.name(cx, scope, "rowHeight"), "#fff", shId, shAdi},
						new int[]{0,0,0,0,0}, cx, scope), cx, scope);
		// var lblSh = Ti.UI.createLabel({...})
		Object lblSh = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope),
				ScriptRuntime.lastStoredScriptable(cx),
				ScriptRuntime.newObjectLiteral(new Object[]{"color", "text", "font", "top", "left", "right", "height", "textAlign"},
						new Object[]{"#336699", shAdi,
								ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontFamily", "fontWeight"}, new Object[]{LABEL_FONT_SIZE, "Helvetica Neue", "bold"}, new int[]{0,0,0}, cx, scope),
								LABEL_TOP, LABEL_INSET, LABEL_INSET, LABEL_HEIGHT, "left"},
						new int[]{0,0,0,0,0,0,0,0}, cx, scope), cx, scope);
		// rowProduct.add(lblSh)
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(rowProduct, "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), lblSh, cx, scope);
		// section.add(rowProduct)
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "section"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), rowProduct, cx, scope);
		// The row has been added through section.add, so the later section.rows and rowCount reads
		// include it.
		return Undefined.instance;
	}

	/**
	 * Keeps Hepsi exclusive with the other rows. Clicking any other row toggles its check, and
	 * checking it also clears row 0. Clicking Hepsi checks it and clears rows 1 and up, and
	 * clicking it again leaves it checked. Unchecking the last checked row leaves nothing checked,
	 * and onButtonClick reports that as Hepsi.
	 */
	private static Object onRowClick(SelectMultiple fn, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		scope = fn.getParentScope();
		if (args.length < 1) {
			args = ScriptRuntime.padArguments(args, 1);
		}

		// e is the click event and e.rowData is the clicked row, whose shId and hasCheck were set
		// by shEkle.
		Object e = args[0];
		// if (e.rowData.shId != 0)
		if (!ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e, "rowData", cx, scope), "shId", cx, scope), OptRuntime.zeroObj)) {
			// if (!e.rowData.hasCheck)
			if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(e, "rowData", cx, scope), "hasCheck", cx))) {
				// section.rows[0].hasCheck = false
				ScriptRuntime.setObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "section"), "rows", cx, scope), OptRuntime.zeroObj, cx, scope), "hasCheck", Boolean.FALSE, cx);
				// e.rowData.hasCheck = true
				ScriptRuntime.setObjectProp(ScriptRuntime.getObjectProp(e, "rowData", cx, scope), "hasCheck", Boolean.TRUE, cx);
			} else {

				// e.rowData.hasCheck = false
				ScriptRuntime.setObjectProp(ScriptRuntime.getObjectProp(e, "rowData", cx, scope), "hasCheck", Boolean.FALSE, cx);
			}
		} else {

			// e.rowData.hasCheck = true
			ScriptRuntime.setObjectProp(ScriptRuntime.getObjectProp(e, "rowData", cx, scope), "hasCheck", Boolean.TRUE, cx);

			// for (var j = 1; j < section.rowCount; j++) section.rows[j].hasCheck = false
			for (Object j = OptRuntime.oneObj; ScriptRuntime.cmp_LT(j, ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "section"), "rowCount", cx, scope)); j = OptRuntime.wrapDouble(ScriptRuntime.toNumber(j) + 1.0)) {
				// The loop counter is a JavaScript number, incremented as a double and compared
				// with rowCount through cmp_LT. The shId test above uses loose ==, so the string
				// "0" of the Hepsi row equals the number 0.
				ScriptRuntime.setObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "section"), "rows", cx, scope), j, cx, scope), "hasCheck", Boolean.FALSE, cx);
			}

		}
		return Undefined.instance;
	}

	/**
	 * Collects the checked rows into comma lists, closes the window and fires
	 * selectMultipleWindowClosed with returnId, returnText and ekran set to myWin.tip.
	 */
	private static Object onButtonClick(SelectMultiple fn, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		scope = fn.getParentScope();
		if (args.length < 1) {
			args = ScriptRuntime.padArguments(args, 1);
		}

		// var returnText = ''
		Object returnText = "";
		// Starting at 1 keeps the Hepsi row out of the result even if it is checked.
		Object j = OptRuntime.oneObj;
		// var returnId = ''
		Object returnId = "";
		// for (var j = 1; j < section.rowCount; j++)
		for (; ScriptRuntime.cmp_LT(j, ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "section"), "rowCount", cx, scope)); j = OptRuntime.wrapDouble(ScriptRuntime.toNumber(j) + 1.0)) {

			// var row = section.rows[j]
			Object row = ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "section"), "rows", cx, scope), j, cx, scope);
			// if (row.hasCheck)
			if (ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(row, "hasCheck", cx))) {
				// returnId = returnId + "," + row.shId
				returnId = ScriptRuntime.add(ScriptRuntime.add(returnId, ","), ScriptRuntime.getObjectProp(row, "shId", cx, scope), cx);
				// returnText = returnText + "," + row.shAdi
				returnText = ScriptRuntime.add(ScriptRuntime.add(returnText, ","), ScriptRuntime.getObjectProp(row, "shAdi", cx, scope), cx);
			}

		}
		// if (returnText.length <= 0)
		Object textLength = ScriptRuntime.getObjectProp(returnText, "length", cx, scope);
		// !(0 < length) holds only when no row from 1 up was checked. In that case the text
		// becomes Hepsi and the id becomes empty, the same empty selectedId that runScript turns
		// into a checked Hepsi row. Otherwise each checked row has added a leading comma: rows
		// with shId 1753 and 1755 give ",1753,1755", and substr(1) turns it into "1753,1755".
		if (!ScriptRuntime.cmp_LT(OptRuntime.zeroObj, textLength)) {
			// returnText = 'Hepsi'
			returnText = "Hepsi";
			// returnId = ''
			returnId = "";
		} else {

			// returnId = returnId.substr(1)
			returnId = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(returnId, "substr", cx, scope), ScriptRuntime.lastStoredScriptable(cx), OptRuntime.oneObj, cx, scope);
			// returnText = returnText.substr(1)
			returnText = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(returnText, "substr", cx, scope), ScriptRuntime.lastStoredScriptable(cx), OptRuntime.oneObj, cx, scope);
		}
		// myWin.close()
		OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "myWin"), "close", cx, scope);
		// Ti.App.fireEvent("selectMultipleWindowClosed", {returnId, returnText, ekran: myWin.tip})
		OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "App", cx, scope), "fireEvent", cx, scope),
				ScriptRuntime.lastStoredScriptable(cx), "selectMultipleWindowClosed",
				ScriptRuntime.newObjectLiteral(new Object[]{"returnId", "returnText", "ekran"},
						new Object[]{returnId, returnText, ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "myWin"), "tip", cx, scope)},
						new int[]{0,0,0}, cx, scope), cx, scope);
		return Undefined.instance;
	}


	/**
	 * Top-level script instance with id 0, used by main; call sends it to runScript.
	 */
	public SelectMultiple() {
		this.id = 0;
	}

	/**
	 * Any id other than 2 or 3, including 1, takes the default branch. All three init helpers do
	 * the same thing, attaching scope as the parent scope that the function bodies later read
	 * through getParentScope.
	 */
	public SelectMultiple(Scriptable scope, Context cx, int id) {
		this.id = id;
		switch (id) {
			case 2:
				initOnRowClick(cx, scope);
				break;
			case 3:
				initOnButtonClick(cx, scope);
				break;
			default:
				initAddRow(cx, scope);
				break;
		}
	}

	private final void initAddRow(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}

	private final void initOnRowClick(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}

	private final void initOnButtonClick(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}

	/**
	 * Hands a top-level instance to TiScriptRunner.main, which receives the command-line args.
	 */
	public static void main(String[] args)
	{
		TiScriptRunner.main(new SelectMultiple(), args);
	}

	@Override
	public final Object call(Context cx, Scriptable scope, Scriptable thisObj,
							 Object[] args)
	{
		// With no top-level call active, doTopCall sets one up and comes back into call, which
		// then reaches the dispatch below.
		if (!ScriptRuntime.hasTopCall(cx)) 
			return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);

		// Ids 1 to 3 go to their function bodies; id 0 falls through to runScript.
		switch (id) {
			case 1:
				return addRow(this, cx, scope, thisObj, args);
			case 2:
				return onRowClick(this, cx, scope, thisObj, args);
			case 3:
				return onButtonClick(this, cx, scope, thisObj, args);
		}
		return runScript(this, cx, scope, thisObj, args);
	}

	@Override
	public final Object exec(Context cx, Scriptable scope)
	{
		// Runs the top-level script with scope as both scope and this; args is null, and runScript
		// does not read it.
		return call(cx, scope, scope, null);
	}

	@Override
	public String getFunctionName()
	{
		// Only shEkle has a name; the two listeners are anonymous, so they return "", as does the
		// top-level script.
		switch (id) {
			case 1:
				return "shEkle";
			case 2:
				return "";
			case 3:
				return "";
		}
		return "";
	}

	@Override
	public int getLanguageVersion()
	{
		return 0;
	}

	@Override
	public int getParamCount()
	{
		// Matches the declared parameters: shAdi and shId for shEkle, and e for each listener.
		switch (id) {
			case 1:
				return 2;
			case 2:
				return 1;
			case 3:
				return 1;
		}
		return 0;
	}

	@Override
	public int getParamAndVarCount()
	{
		// Each count equals the length of the matching name table below: 4, 4, 5 and 14.
		switch (id) {
			case 1:
				return 4;
			case 2:
				return 4;
			case 3:
				return 5;
		}
		return 14;
	}

	@Override
	public boolean getParamOrVarConst(int index)
	{
		// no parameter or variable of any function here is const
		return false;
	}

	@Override
	public String getParamOrVarName(int index)
	{
		// Picks the name table for this role; index maps into its slot order.
		switch (id) {
			case 1:
				return varNameAt(shEkleVarNames, index);
			case 2:
				return varNameAt(rowClickVarNames, index);
			case 3:
				return varNameAt(buttonClickVarNames, index);
		}
		return varNameAt(scriptVarNames, index);
	}

	// index 0 and any index outside the table map to the first entry
	private static String varNameAt(String[] names, int index)
	{
		// For example, with scriptVarNames both -1 and 14 return myWin.
		return index > 0 && index < names.length ? names[index] : names[0];
	}

	/**
	 * Slot order for the top-level script's variables, as read by getParamOrVarName.
	 */
	private static final String[] scriptVarNames = {
		"myWin","dataTable","section","rowHeight","shEkle","btnTamam","tableview","selectedId","firstRow","selectedIdList","i","id","j","row"
	};
	/**
	 * The first getParamCount entries are the parameters, here shAdi and shId, followed by the
	 * locals.
	 */
	private static final String[] shEkleVarNames = {
		"shAdi","shId","rowProduct","lblSh"
	};
	private static final String[] rowClickVarNames = {
		"e","j","row","firstRow"
	};
	/**
	 * e is slot 0, the single parameter counted by getParamCount for role 3.
	 */
	private static final String[] buttonClickVarNames = {
		"e","returnId","returnText","j","row"
	};
}
