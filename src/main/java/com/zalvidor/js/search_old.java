/*
 * Builds a search form in a Titanium window with two linked pickers and three min/max text-field
 * pairs, and fills the pickers from JSON lists that are cached in files or fetched over HTTP. It
 * is one Rhino function class, and each instance runs one JavaScript body chosen by functionId.
 * The script body (functionId 0) lays out the controls and loads the first picker's list, either
 * from marka.txt in the application data directory or by POST to dataURL. A change on that picker
 * runs a handler that does the same for a per-id model file and URL, and two parse helpers rebuild
 * picker rows from the MarkaModel array in the JSON. Shared state lives as named variables on the
 * top-level scope, such as SelectedMarkaId, SelectedModelId, the widgets and actInd, and nested
 * handlers reach these through their parent scope. The button handler opens list.js with the
 * selected ids and the raw text-field values.
 */
package com.zalvidor.js;

import org.appcelerator.titanium.TiScriptRunner;
import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;

@SuppressWarnings({"unused","unchecked","deprecation","all"})
public class search_old extends org.mozilla.javascript.NativeFunction implements Script
{
    
	// Multiplies sideMargin when cmbWidth is computed. With a sideMargin of 10, the form loses 40
	// points of platform width. The line that builds cmbWidth is its only use.
	private static java.lang.Integer MARGIN_MULTIPLIER = new java.lang.Integer(4);
	// Several unrelated measures share this value: the subtrahend in tfWidth, aramaView's corner
	// radius and bottom inset, the height of every section label, lblMarka's top, and the width of
	// each dash label between a min and a max field. Changing it moves all of these at once, and
	// through the dash width it also shifts the left edge of every max field.
	private static java.lang.Integer ITEM_HEIGHT = new java.lang.Integer(20);
	// Has two roles. It is the divisor that splits the leftover width between a min and a max
	// field in tfWidth, and it is bound as spaceBtwLbl, the gap below a label before its control.
	// A value of 3 would cut each text field to a third of the width and add one point under every
	// label.
	private static java.lang.Integer LABEL_SPACING = new java.lang.Integer(2);
	// Bound to both cmbHeight and txtHeight. Pickers, text fields and dash labels therefore start
	// with the same height, and it enters every top offset computed under one of those controls.
	private static java.lang.Integer PICKER_HEIGHT = new java.lang.Integer(45);
	// Bound to spaceBtwSections, the gap between the bottom of one control and the next section
	// label.
	private static java.lang.Integer SECTION_SPACING = new java.lang.Integer(5);
	// Width of the heading label l1. Nothing else uses it.
	private static java.lang.Integer LABEL_WIDTH = new java.lang.Integer(200);
	// Height of l1. It is the only control placed directly on myWin, so this height does not move
	// any control inside aramaView.
	private static java.lang.Integer TEXT_LABEL_HEIGHT = new java.lang.Integer(50);
	// Also the aramaView border width, the top of l1 and the gap above the button. Changing it
	// changes all three.
	private static java.lang.Integer SMALL_GAP = new java.lang.Integer(10);
	// Both cache checks share this threshold, one for the brand file and one for each model file.
	// Changing it alters when either cached list is trusted.
	private static java.lang.Integer MIN_FILE_LENGTH = new java.lang.Integer(10);
	// Top of aramaView inside myWin. Every form control's top is relative to aramaView, so this
	// value moves the whole form but not l1.
	private static java.lang.Integer TOP_OFFSET = new java.lang.Integer(60);
	// Width of the Model label, of the three range labels, and also of the search button.
	private static java.lang.Integer WIDE_LABEL_WIDTH = new java.lang.Integer(100);
	// Height of the search button. No other control uses it.
	private static java.lang.Integer BUTTON_HEIGHT = new java.lang.Integer(40);
	// Used as both height and width of the activity indicator, both at start-up and on each brand
	// change.
	private static java.lang.Integer INDICATOR_SIZE = new java.lang.Integer(30);

    // script instance that created this nested function
    private search_old enclosing;
    private Object[] regExps;
    // selects which compiled function body this instance runs
    private int functionId;

    // Runs the top-level body. It declares the script variables, binds the three named helpers,
    // and then builds the form from top to bottom, because each control's top is read back from
    // the control above it. After the form is attached it loads the brand list from cache or
    // network. It attaches the picker change listeners last, and returns whatever the final
    // addEventListener call returns.
    private static Object runScript(search_old thisFunction, Context cx, Scriptable scope, Scriptable thisObj,
                            Object[] args)
    {
        // initScript declares every name that getParamOrVarName lists for functionId 0 (41
        // entries) on scope before any statement runs. SelectedMarkaId, the widgets and the cache
        // flags therefore resolve as script variables from the start.
        org.mozilla.javascript.ScriptRuntime.initScript(thisFunction, thisObj, cx, scope, false);

        search_old innerFunction = null;

        // Creates the helper with functionId 2. initFunction with type 1 treats it as a function
        // statement and defines it on scope under the name getFunctionName returns. That binding
        // is how the later callName lookups of parseMarkaJSON find it.
        innerFunction = new search_old(scope, cx, 2);              innerFunction.enclosing = thisFunction;
    org.mozilla.javascript.optimizer.OptRuntime.initFunction(innerFunction, 1, scope, cx);

        // Same binding for functionId 4, which is exposed as removeAllPickerRows. parseModelJSON
        // calls it by that name, so the entry for id 4 in getFunctionName must stay in step with
        // that call.
        innerFunction = new search_old(scope, cx, 4);              innerFunction.enclosing = thisFunction;
    org.mozilla.javascript.optimizer.OptRuntime.initFunction(innerFunction, 1, scope, cx);

        // functionId 5 is bound as parseModelJSON and is called by name from onMarkaChanged and
        // from the model load handler. The handler instances made later (ids 1, 3, 6 and 8) are
        // not bound by name; each is passed straight to a listener or to onload.
        innerFunction = new search_old(scope, cx, 5);              innerFunction.enclosing = thisFunction;
    org.mozilla.javascript.optimizer.OptRuntime.initFunction(innerFunction, 1, scope, cx);
// Ti.include is called with the utility path before any layout. The lines below read sideMargin
// and appDataRootURL by name, and Rhino's name lookup throws a ReferenceError if either is unbound
// when it is read.
org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "Ti"), "include", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), "../includes/utility.js", cx, scope);
        // myWin takes l1 and aramaView. openListWindow opens its new window on the current tab
        // rather than on myWin.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, scope, "myWin"), org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "currentWindow", cx, scope), cx, scope, "myWin");
        // Both selection ids start as the number 0, while placeholder rows carry the string "0".
        // openListWindow sends whatever value is current, so a search made before any pick passes
        // the number 0.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, scope, "SelectedMarkaId"), 
        org.mozilla.javascript.optimizer.OptRuntime.zeroObj, cx, scope, "SelectedMarkaId");
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, scope, "SelectedModelId"), 
        org.mozilla.javascript.optimizer.OptRuntime.zeroObj, cx, scope, "SelectedModelId");
        // cmbWidth is the platform width minus four side margins. For example, platformWidth 320
        // and sideMargin 10 give 320 - 40 = 280. It only feeds tfWidth, because the pickers take
        // their width from left and right insets.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, scope, "cmbWidth"), org.mozilla.javascript.optimizer.OptRuntime.wrapDouble((org.mozilla.javascript.ScriptRuntime.toNumber(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "Ti"), "Platform", cx, scope), "displayCaps", cx, scope), "platformWidth", cx, scope)) - (org.mozilla.javascript.ScriptRuntime.toNumber(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "sideMargin")) * org.mozilla.javascript.ScriptRuntime.toNumber(MARGIN_MULTIPLIER)))), cx, scope, "cmbWidth");
        // tfWidth splits cmbWidth, less the dash width, between a min field and a max field: (280
        // - 20) / 2 = 130 with the numbers above. Nothing rounds the result, so an odd remainder
        // gives a fractional width such as 130.5.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, scope, "tfWidth"), org.mozilla.javascript.optimizer.OptRuntime.wrapDouble(((org.mozilla.javascript.ScriptRuntime.toNumber(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "cmbWidth")) - org.mozilla.javascript.ScriptRuntime.toNumber(ITEM_HEIGHT)) / org.mozilla.javascript.ScriptRuntime.toNumber(LABEL_SPACING))), cx, scope, "tfWidth");
        // Pickers read cmbHeight, while text fields and dash labels read txtHeight. Both names
        // start at 45, so rebinding one name resizes only that kind of control and the tops
        // computed from it.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, scope, "cmbHeight"), 
        PICKER_HEIGHT, cx, scope, "cmbHeight");
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, scope, "txtHeight"), 
        PICKER_HEIGHT, cx, scope, "txtHeight");
        // spaceBtwLbl (2) separates a label from the control below it, while spaceBtwSections (5)
        // separates a control from the next label.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, scope, "spaceBtwLbl"), 
        LABEL_SPACING, cx, scope, "spaceBtwLbl");
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, scope, "spaceBtwSections"), 
        SECTION_SPACING, cx, scope, "spaceBtwSections");
        // l1 is placed on myWin outside aramaView. Its top of SMALL_GAP plus its height of 50 ends
        // at 10 + 50 = 60, which is the same offset as aramaView's top.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, scope, "l1"), org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createLabel", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), 
        org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] {"id", "text", "width", "height", "top", "color", "textAlign"}, new Object[] {"font_label_test", "Araba2.Com Arabada 2.elin 1.adresi", LABEL_WIDTH, TEXT_LABEL_HEIGHT, SMALL_GAP, "#336699", "center"}, new int[] {0, 0, 0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "l1");
org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "myWin"), "add", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "l1"), cx, scope);
        // aramaView is inset by sideMargin on the left and right, 60 from the top and 20 from the
        // bottom, so its size follows the window. Every later control is added to it and
        // positioned relative to it, and it is attached to myWin only after all its children are
        // in place.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, scope, "aramaView"), org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createView", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), 
        org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] {"backgroundColor", "borderRadius", "borderWidth", "left", "right", "top", "bottom"}, new Object[] {"#fff", ITEM_HEIGHT, SMALL_GAP, org.mozilla.javascript.ScriptRuntime.name(cx, scope, "sideMargin"), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "sideMargin"), TOP_OFFSET, ITEM_HEIGHT}, new int[] {0, 0, 0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "aramaView");
        // lblMarka sets no width, unlike the other section labels. Its top of 20 starts the layout
        // chain, in which each later control reads the previous control's top and height back from
        // the created object.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, scope, "lblMarka"), org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createLabel", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), 
        org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] {"id", "text", "height", "top", "left", "color", "textAlign"}, new Object[] {"font_label_test", "Marka", ITEM_HEIGHT, ITEM_HEIGHT, org.mozilla.javascript.ScriptRuntime.name(cx, scope, "sideMargin"), "#336699", "left"}, new int[] {0, 0, 0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "lblMarka");
org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "aramaView"), "add", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "lblMarka"), cx, scope);
        // Picker top = lblMarka.top + lblMarka.height + spaceBtwLbl = 20 + 20 + 2 = 42. Both left
        // and right are sideMargin inside aramaView, so the insets fix the width rather than
        // cmbWidth.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, scope, "pickerMarka"), org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createPicker", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), 
        org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] {"top", "height", "left", "right", "color"}, new Object[] {org.mozilla.javascript.ScriptRuntime.add(org.mozilla.javascript.ScriptRuntime.add(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "lblMarka"), "top", cx, scope), org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "lblMarka"), "height", cx, scope), cx), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "spaceBtwLbl"), cx), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "cmbHeight"), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "sideMargin"), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "sideMargin"), "white"}, new int[] {0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "pickerMarka");
        // dataMarka is the row array shared with the brand picker. Setup puts only the placeholder
        // at index 0, and parseMarkaJSON fills from index 1 and then hands the whole array to
        // pickerMarka.add.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, scope, "dataMarka"), org.mozilla.javascript.optimizer.OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, scope), cx, scope, "dataMarka");
// Placeholder row whose custom_item is the string "0". onMarkaChanged compares the selected row's
// custom_item with "0" and skips this row, so choosing it neither loads models nor changes
// SelectedMarkaId.
org.mozilla.javascript.ScriptRuntime.setObjectElem(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "dataMarka"), 
        org.mozilla.javascript.optimizer.OptRuntime.zeroObj, org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createPickerRow", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), 
        org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] {"title", "custom_item"}, new Object[] {"Se\u00e7iniz", "0"}, new int[] {0, 0}, cx, scope), cx, scope), cx);
org.mozilla.javascript.ScriptRuntime.setObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "pickerMarka"), "selectionIndicator", java.lang.Boolean.TRUE, cx);
// pickerMarka joins the view with no rows yet. Unlike the model picker, it receives its array only
// after the brands are parsed, so the placeholder and the brands arrive together in one add call.
org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "aramaView"), "add", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "pickerMarka"), cx, scope);
        // lblModel.top = pickerMarka.top + cmbHeight + spaceBtwSections = 42 + 45 + 5 = 92.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, scope, "lblModel"), org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createLabel", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), 
        org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] {"id", "text", "width", "height", "top", "left", "color", "textAlign"}, new Object[] {"font_label_test", "Model", WIDE_LABEL_WIDTH, ITEM_HEIGHT, org.mozilla.javascript.ScriptRuntime.add(org.mozilla.javascript.ScriptRuntime.add(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "pickerMarka"), "top", cx, scope), org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "pickerMarka"), "height", cx, scope), cx), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "spaceBtwSections"), cx), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "sideMargin"), "#336699", "left"}, new int[] {0, 0, 0, 0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "lblModel");
org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "aramaView"), "add", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "lblModel"), cx, scope);
        // pickerModel.top = lblModel.top + 20 + 2 = 92 + 22 = 114. Like the brand picker, its
        // width comes from the sideMargin insets.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, scope, "pickerModel"), org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createPicker", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), 
        org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] {"top", "height", "left", "right", "color"}, new Object[] {org.mozilla.javascript.ScriptRuntime.add(org.mozilla.javascript.ScriptRuntime.add(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "lblModel"), "top", cx, scope), org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "lblModel"), "height", cx, scope), cx), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "spaceBtwLbl"), cx), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "cmbHeight"), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "sideMargin"), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "sideMargin"), "white"}, new int[] {0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "pickerModel");
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, scope, "dataModel"), org.mozilla.javascript.optimizer.OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, scope), cx, scope, "dataModel");
// Initial model placeholder, shown until a brand is chosen. parseModelJSON binds dataModel to a
// fresh array with its own placeholder, so this row object is no longer in dataModel after the
// first model load.
org.mozilla.javascript.ScriptRuntime.setObjectElem(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "dataModel"), 
        org.mozilla.javascript.optimizer.OptRuntime.zeroObj, org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createPickerRow", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), 
        org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] {"title", "custom_item"}, new Object[] {"Marka Se\u00e7iniz", "0"}, new int[] {0, 0}, cx, scope), cx, scope), cx);
org.mozilla.javascript.ScriptRuntime.setObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "pickerModel"), "selectionIndicator", java.lang.Boolean.TRUE, cx);
// The model picker gets its placeholder immediately, so it shows a row before any brand is picked.
// Later, parseModelJSON empties it through removeAllPickerRows before it adds new rows.
org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "pickerModel"), "add", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "dataModel"), cx, scope);
org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "aramaView"), "add", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "pickerModel"), cx, scope);
// setSelectedRow(0, 0, true) asks for column 0, row 0, animated. This call runs before any brand
// rows have been added to the picker. The same call is made again after the listener is attached
// and inside parseMarkaJSON once the rows are in.
org.mozilla.javascript.optimizer.OptRuntime.callN(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "pickerMarka"), "setSelectedRow", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), new Object[] {org.mozilla.javascript.optimizer.OptRuntime.zeroObj, org.mozilla.javascript.optimizer.OptRuntime.zeroObj, java.lang.Boolean.TRUE}, cx, scope);
        // lblYil.top = pickerModel.top + 45 + 5 = 114 + 50 = 164.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, scope, "lblYil"), org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createLabel", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), 
        org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] {"id", "text", "width", "height", "top", "left", "color", "textAlign"}, new Object[] {"font_label_test", "Y\u0131l Aral\u0131\u011f\u0131", WIDE_LABEL_WIDTH, ITEM_HEIGHT, org.mozilla.javascript.ScriptRuntime.add(org.mozilla.javascript.ScriptRuntime.add(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "pickerModel"), "top", cx, scope), org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "pickerModel"), "height", cx, scope), cx), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "spaceBtwSections"), cx), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "sideMargin"), "#336699", "left"}, new int[] {0, 0, 0, 0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "lblYil");
org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "aramaView"), "add", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "lblYil"), cx, scope);
        // txtYilMin.top = 164 + 20 + 2 = 186, with its left edge at sideMargin and its width set
        // to tfWidth. The value starts as the empty string, and openListWindow sends it as typed,
        // with no numeric conversion.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, scope, "txtYilMin"), org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createTextField", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), 
        org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] {"value", "height", "top", "left", "width", "borderStyle"}, new Object[] {"", org.mozilla.javascript.ScriptRuntime.name(cx, scope, "txtHeight"), org.mozilla.javascript.ScriptRuntime.add(org.mozilla.javascript.ScriptRuntime.add(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "lblYil"), "top", cx, scope), org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "lblYil"), "height", cx, scope), cx), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "spaceBtwLbl"), cx), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "sideMargin"), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "tfWidth"), 
        org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "INPUT_BORDERSTYLE_ROUNDED", cx, scope)}, new int[] {0, 0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "txtYilMin");
org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "aramaView"), "add", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "txtYilMin"), cx, scope);
        // The dash label shares the min field's top and starts at that field's right edge: left =
        // sideMargin + tfWidth, for example 10 + 130 = 140, with a width of ITEM_HEIGHT (20).
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, scope, "lblYilTire"), org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createLabel", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), 
        org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] {"id", "text", "width", "height", "top", "left", "color", "textAlign"}, new Object[] {"font_label_test", "-", ITEM_HEIGHT, org.mozilla.javascript.ScriptRuntime.name(cx, scope, "txtHeight"), org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "txtYilMin"), "top", cx, scope), org.mozilla.javascript.ScriptRuntime.add(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "txtYilMin"), "left", cx, scope), org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "txtYilMin"), "width", cx, scope), cx), "#336699", "center"}, new int[] {0, 0, 0, 0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "lblYilTire");
org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "aramaView"), "add", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "lblYilTire"), cx, scope);
        // txtYilMax.left = dash.left + dash.width = 140 + 20 = 160, so the field ends at 160 + 130
        // = 290. That is inside the 300-wide aramaView of the 320 example, leaving one sideMargin
        // on the right to mirror the left.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, scope, "txtYilMax"), org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createTextField", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), 
        org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] {"value", "left", "top", "height", "width", "borderStyle"}, new Object[] {"", org.mozilla.javascript.ScriptRuntime.add(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "lblYilTire"), "left", cx, scope), org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "lblYilTire"), "width", cx, scope), cx), org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "txtYilMin"), "top", cx, scope), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "txtHeight"), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "tfWidth"), 
        org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "INPUT_BORDERSTYLE_ROUNDED", cx, scope)}, new int[] {0, 0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "txtYilMax");
org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "aramaView"), "add", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "txtYilMax"), cx, scope);
        // lblFiyat is placed from txtYilMin, which shares a top with txtYilMax, giving 186 + 45 +
        // 5 = 236.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, scope, "lblFiyat"), org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createLabel", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), 
        org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] {"id", "text", "width", "height", "top", "left", "color", "textAlign"}, new Object[] {"font_label_test", "Fiyat Aral\u0131\u011f\u0131", WIDE_LABEL_WIDTH, ITEM_HEIGHT, org.mozilla.javascript.ScriptRuntime.add(org.mozilla.javascript.ScriptRuntime.add(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "txtYilMin"), "top", cx, scope), org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "txtYilMin"), "height", cx, scope), cx), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "spaceBtwSections"), cx), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "sideMargin"), "#336699", "left"}, new int[] {0, 0, 0, 0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "lblFiyat");
org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "aramaView"), "add", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "lblFiyat"), cx, scope);
        // txtFiyatMin.top = 236 + 20 + 2 = 258. It follows the same min, dash, max pattern as the
        // year row.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, scope, "txtFiyatMin"), org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createTextField", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), 
        org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] {"value", "height", "top", "left", "width", "borderStyle"}, new Object[] {"", org.mozilla.javascript.ScriptRuntime.name(cx, scope, "txtHeight"), org.mozilla.javascript.ScriptRuntime.add(org.mozilla.javascript.ScriptRuntime.add(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "lblFiyat"), "top", cx, scope), org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "lblFiyat"), "height", cx, scope), cx), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "spaceBtwLbl"), cx), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "sideMargin"), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "tfWidth"), 
        org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "INPUT_BORDERSTYLE_ROUNDED", cx, scope)}, new int[] {0, 0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "txtFiyatMin");
org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "aramaView"), "add", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "txtFiyatMin"), cx, scope);
        // The price dash also starts at its min field's right edge, sideMargin + tfWidth, and
        // takes the min field's top.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, scope, "lblFiyatTire"), org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createLabel", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), 
        org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] {"id", "text", "width", "height", "top", "left", "color", "textAlign"}, new Object[] {"font_label_test", "-", ITEM_HEIGHT, org.mozilla.javascript.ScriptRuntime.name(cx, scope, "txtHeight"), org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "txtFiyatMin"), "top", cx, scope), org.mozilla.javascript.ScriptRuntime.add(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "txtFiyatMin"), "left", cx, scope), org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "txtFiyatMin"), "width", cx, scope), cx), "#336699", "center"}, new int[] {0, 0, 0, 0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "lblFiyatTire");
org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "aramaView"), "add", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "lblFiyatTire"), cx, scope);
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, scope, "txtFiyatMax"), org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createTextField", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), 
        org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] {"value", "left", "top", "height", "width", "borderStyle"}, new Object[] {"", org.mozilla.javascript.ScriptRuntime.add(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "lblFiyatTire"), "left", cx, scope), org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "lblFiyatTire"), "width", cx, scope), cx), org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "txtFiyatMin"), "top", cx, scope), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "txtHeight"), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "tfWidth"), 
        org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "INPUT_BORDERSTYLE_ROUNDED", cx, scope)}, new int[] {0, 0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "txtFiyatMax");
org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "aramaView"), "add", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "txtFiyatMax"), cx, scope);
        // lblKilometre.top = 258 + 45 + 5 = 308, which puts txtKilometreMin at 308 + 22 = 330.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, scope, "lblKilometre"), org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createLabel", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), 
        org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] {"id", "text", "width", "height", "top", "left", "color", "textAlign"}, new Object[] {"font_label_test", "Kilometre Aral\u0131\u011f\u0131", WIDE_LABEL_WIDTH, ITEM_HEIGHT, org.mozilla.javascript.ScriptRuntime.add(org.mozilla.javascript.ScriptRuntime.add(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "txtFiyatMin"), "top", cx, scope), org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "txtFiyatMin"), "height", cx, scope), cx), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "spaceBtwSections"), cx), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "sideMargin"), "#336699", "left"}, new int[] {0, 0, 0, 0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "lblKilometre");
org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "aramaView"), "add", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "lblKilometre"), cx, scope);
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, scope, "txtKilometreMin"), org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createTextField", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), 
        org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] {"value", "height", "top", "left", "width", "borderStyle"}, new Object[] {"", org.mozilla.javascript.ScriptRuntime.name(cx, scope, "txtHeight"), org.mozilla.javascript.ScriptRuntime.add(org.mozilla.javascript.ScriptRuntime.add(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "lblKilometre"), "top", cx, scope), org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "lblKilometre"), "height", cx, scope), cx), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "spaceBtwLbl"), cx), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "sideMargin"), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "tfWidth"), 
        org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "INPUT_BORDERSTYLE_ROUNDED", cx, scope)}, new int[] {0, 0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "txtKilometreMin");
org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "aramaView"), "add", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "txtKilometreMin"), cx, scope);
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, scope, "lblKilometreTire"), org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createLabel", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), 
        org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] {"id", "text", "width", "height", "top", "left", "color", "textAlign"}, new Object[] {"font_label_test", "-", ITEM_HEIGHT, org.mozilla.javascript.ScriptRuntime.name(cx, scope, "txtHeight"), org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "txtKilometreMin"), "top", cx, scope), org.mozilla.javascript.ScriptRuntime.add(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "txtKilometreMin"), "left", cx, scope), org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "txtKilometreMin"), "width", cx, scope), cx), "#336699", "center"}, new int[] {0, 0, 0, 0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "lblKilometreTire");
org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "aramaView"), "add", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "lblKilometreTire"), cx, scope);
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, scope, "txtKilometreMax"), org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createTextField", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), 
        org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] {"value", "left", "top", "height", "width", "borderStyle"}, new Object[] {"", org.mozilla.javascript.ScriptRuntime.add(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "lblKilometreTire"), "left", cx, scope), org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "lblKilometreTire"), "width", cx, scope), cx), org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "txtKilometreMin"), "top", cx, scope), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "txtHeight"), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "tfWidth"), 
        org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "INPUT_BORDERSTYLE_ROUNDED", cx, scope)}, new int[] {0, 0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "txtKilometreMax");
org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "aramaView"), "add", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "txtKilometreMax"), cx, scope);
        // The button's top is txtKilometreMin.top + height + SMALL_GAP = 330 + 45 + 10 = 385. It
        // sets no left or right, only a width of 100 and a height of 40.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, scope, "btnSearch"), org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createButton", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), 
        org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] {"title", "top", "width", "height"}, new Object[] {"Listele", org.mozilla.javascript.ScriptRuntime.add(org.mozilla.javascript.ScriptRuntime.add(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "txtKilometreMin"), "top", cx, scope), org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "txtKilometreMin"), "height", cx, scope), cx), SMALL_GAP, cx), WIDE_LABEL_WIDTH, BUTTON_HEIGHT}, new int[] {0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "btnSearch");
org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "aramaView"), "add", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "btnSearch"), cx, scope);
// The click handler is a new instance with functionId 1, which call routes to openListWindow. Its
// parent is scope, so at click time it reads the selections and text fields by name.
// addEventListener is invoked with btnSearch captured as this.
Callable addClickListener = org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "btnSearch"), "addEventListener", cx, scope);
Scriptable clickThis = org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx);
        search_old clickHandler = new search_old(scope, cx, 1);              clickHandler.enclosing = thisFunction;
org.mozilla.javascript.optimizer.OptRuntime.call2(addClickListener, clickThis, "click", clickHandler, cx, scope);
org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "myWin"), "add", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "aramaView"), cx, scope);
        // dataURL is appDataRootURL with the brand list handler appended by string concatenation.
        // It is used only if the cache check below does not succeed.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, scope, "dataURL"), org.mozilla.javascript.ScriptRuntime.add(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "appDataRootURL"), "mMarkaList.ashx"), cx, scope, "dataURL");
        // postData is an empty array, and nothing is pushed into it before it is passed to send.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, scope, "postData"), org.mozilla.javascript.optimizer.OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, scope), cx, scope, "postData");
        // actInd is not a declared variable of this script. Assigning it creates a name on the
        // top-level scope that the load handler also reaches.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, scope, "actInd"), org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createActivityIndicator", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), 
        org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] {"style", "height", "width"}, new Object[] {org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "iPhone", cx, scope), "ActivityIndicatorStyle", cx, scope), "PLAIN", cx, scope), INDICATOR_SIZE, INDICATOR_SIZE}, new int[] {0, 0, 0}, cx, scope), cx, scope), cx, scope, "actInd");
// The indicator is shown before the cache check, so each path has to hide it. The cached path
// hides it at the end of the try, and the network path hides it in the onload handler.
org.mozilla.javascript.ScriptRuntime.setObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "actInd"), "message", "Y\u00fckleniyor...", cx);
org.mozilla.javascript.optimizer.OptRuntime.callProp0(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "actInd"), "show", cx, scope);
        // One HTTP client is created up front even when the cache ends up being used. Its onload
        // is assigned before any open or send.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, scope, "xhr"), org.mozilla.javascript.optimizer.OptRuntime.callProp0(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "Ti"), "Network", cx, scope), "createHTTPClient", cx, scope), cx, scope, "xhr");
        // fileMarka is looked up in the application data directory. The onload handler later reads
        // the same name to write a fresh response, so this one file is both read here and
        // rewritten there.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, scope, "fileMarka"), org.mozilla.javascript.optimizer.OptRuntime.call2(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "Titanium"), "Filesystem", cx, scope), "getFile", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "Titanium"), "Filesystem", cx, scope), "applicationDataDirectory", cx, scope), "marka.txt", cx, scope), cx, scope, "fileMarka");
Object xhrObject = org.mozilla.javascript.ScriptRuntime.name(cx, scope, "xhr");
        // The brand onload handler (functionId 3) gets scope as its parent. Its lookups of actInd,
        // fileMarka and parseMarkaJSON therefore pass through its own activation to the script's
        // variables.
        search_old markaLoadHandler = new search_old(scope, cx, 3);              markaLoadHandler.enclosing = thisFunction;
org.mozilla.javascript.ScriptRuntime.setObjectProp(xhrObject, "onload", markaLoadHandler, cx);
        // fileExists starts false and becomes true only after a cached file parses. It alone
        // decides whether the POST is sent.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, scope, "fileExists"), 
        java.lang.Boolean.FALSE, cx, scope, "fileExists");
// use the cached brand list when the file holds more than a few bytes
if(ScriptRuntime.toBoolean(org.mozilla.javascript.optimizer.OptRuntime.callProp0(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "fileMarka"), "exists", cx, scope))) {
        // The length compared below is what fileContent.getLength returns, while parsing uses
        // fileContent.getText. Both come from the single read() result.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, scope, "fileContent"), org.mozilla.javascript.optimizer.OptRuntime.callProp0(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "fileMarka"), "read", cx, scope), cx, scope, "fileContent");
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, scope, "fileLength"), org.mozilla.javascript.optimizer.OptRuntime.callProp0(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "fileContent"), "getLength", cx, scope), cx, scope, "fileLength");
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, scope, "responseText"), org.mozilla.javascript.optimizer.OptRuntime.callProp0(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "fileContent"), "getText", cx, scope), cx, scope, "responseText");
// Uses the cache only when fileLength is above MIN_FILE_LENGTH: 11 bytes is used, while 10 or
// fewer fall through to the network. A cached file that is not valid JSON is fetched again as well.
if(ScriptRuntime.cmp_LT(MIN_FILE_LENGTH, org.mozilla.javascript.ScriptRuntime.name(cx, scope, "fileLength"))) {
// The catch is empty. On a parse error, control skips setting the flag and skips the hide, so the
// indicator stays visible until the onload handler of the network request hides it.
try {
// parseMarkaJSON is found by name on scope. It fills dataMarka and adds it to pickerMarka before
// this call returns, which is before the change listener is attached below.
org.mozilla.javascript.optimizer.OptRuntime.callName(new Object[] {org.mozilla.javascript.ScriptRuntime.name(cx, scope, "responseText")}, "parseMarkaJSON", cx, scope);
        // Set only after the parse returns, so a throw anywhere inside parseMarkaJSON still leads
        // to a network fetch.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, scope, "fileExists"), 
        java.lang.Boolean.TRUE, cx, scope, "fileExists");
// This hide covers the cached path only. When the cache is not used, the onload handler hides the
// indicator instead.
org.mozilla.javascript.optimizer.OptRuntime.callProp0(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "actInd"), "hide", cx, scope);
        // Cleared after hiding. Any later hide on this name would then fail.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, scope, "actInd"), null, cx, scope, "actInd");
} catch (org.mozilla.javascript.JavaScriptException | org.mozilla.javascript.EvaluatorException | org.mozilla.javascript.EcmaError error) {
}
}
}
// Covers a missing file, one too short to trust and one that does not parse; in each case the list
// comes from the network.
if(!(ScriptRuntime.toBoolean(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "fileExists")))) {
// The brand list is requested by POST to dataURL. The response goes to the onload handler set
// earlier, which parses it, writes it to fileMarka and hides actInd.
org.mozilla.javascript.optimizer.OptRuntime.call2(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "xhr"), "open", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), "POST", org.mozilla.javascript.ScriptRuntime.name(cx, scope, "dataURL"), cx, scope);
org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "xhr"), "send", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), org.mozilla.javascript.ScriptRuntime.name(cx, scope, "postData"), cx, scope);
}
// The brand change listener (functionId 6) is attached only after the initial brand load has
// started. On the cache path the rows are already in place, and on the network path they arrive
// later through onload.
Callable addMarkaListener = org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "pickerMarka"), "addEventListener", cx, scope);
Scriptable markaPickerThis = org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx);
        search_old markaChangeHandler = new search_old(scope, cx, 6);              markaChangeHandler.enclosing = thisFunction;
org.mozilla.javascript.optimizer.OptRuntime.call2(addMarkaListener, markaPickerThis, "change", markaChangeHandler, cx, scope);
// Selects row 0 again once the listener is in place. Because the listener checks for "0", the
// placeholder row loads no models.
org.mozilla.javascript.optimizer.OptRuntime.callN(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "pickerMarka"), "setSelectedRow", cx, scope), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), new Object[] {org.mozilla.javascript.optimizer.OptRuntime.zeroObj, org.mozilla.javascript.optimizer.OptRuntime.zeroObj, java.lang.Boolean.TRUE}, cx, scope);
Callable addModelListener = org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, scope, "pickerModel"), "addEventListener", cx, scope);
Scriptable modelPickerThis = org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx);
        // The model change listener (functionId 8) only records the selected model id. The value
        // returned by attaching it becomes the script's result.
        search_old modelChangeHandler = new search_old(scope, cx, 8);              modelChangeHandler.enclosing = thisFunction;
return org.mozilla.javascript.optimizer.OptRuntime.call2(addModelListener, modelPickerThis, "change", modelChangeHandler, cx, scope);

    }


    // Click handler for the search button. It takes the two selection ids and the six text-field
    // values from the script's scope at click time, puts them on a new window whose url is
    // list.js, and opens that window on Titanium.UI.currentTab with animation.
    private static Object openListWindow(search_old thisFunction, Context cx, Scriptable scope,
                                      Scriptable thisObj, Object[] args)
    {
        // Name lookups use the parent scope, the script's top level, because this body has no
        // activation. win is a Java local.
        Scriptable parent = thisFunction.getParentScope();

        // The options carry MarkaId, ModelId, YilMin to KmMax and barColor as custom properties of
        // the new window. The text values are passed unchanged, so an empty year field arrives as
        // an empty string.
        Object win = org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, parent, "Titanium"), "UI", cx, parent), "createWindow", cx, parent), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), 
        org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] {"url", "MarkaId", "ModelId", "YilMin", "YilMax", "FiyatMin", "FiyatMax", "KmMin", "KmMax", "barColor"}, new Object[] {"list.js", org.mozilla.javascript.ScriptRuntime.name(cx, parent, "SelectedMarkaId"), org.mozilla.javascript.ScriptRuntime.name(cx, parent, "SelectedModelId"), org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, parent, "txtYilMin"), "value", cx, parent), org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, parent, "txtYilMax"), "value", cx, parent), org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, parent, "txtFiyatMin"), "value", cx, parent), org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, parent, "txtFiyatMax"), "value", cx, parent), org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, parent, "txtKilometreMin"), "value", cx, parent), org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, parent, "txtKilometreMax"), "value", cx, parent), "#2c2a2a"}, new int[] {0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, cx, parent), cx, parent);
org.mozilla.javascript.optimizer.OptRuntime.call2(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, parent, "Titanium"), "UI", cx, parent), "currentTab", cx, parent), "open", cx, parent), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), win, org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] {"animated"}, new Object[] {java.lang.Boolean.TRUE}, new int[] {0}, cx, parent), cx, parent);

		return org.mozilla.javascript.Undefined.instance;
    }
    // Parses a brand list body and appends one picker row per element of its MarkaModel property,
    // titled MarkaName with MarkaId as custom_item. It then adds dataMarka to pickerMarka and
    // selects row 0. dataMarka is not reset here, so the setup placeholder at index 0 stays first.
    // Errors from JSON.parse reach the caller.
    private static Object parseMarkaJSON(search_old thisFunction, Context cx, Scriptable scope,
                                      Scriptable thisObj, Object[] args)
    {
        Scriptable parent = thisFunction.getParentScope();

        // A call with no argument is padded, leaving responseText undefined, and JSON.parse then
        // throws a SyntaxError.
        Object responseText = (args.length < 1 ? org.mozilla.javascript.ScriptRuntime.padArguments(args, 1) : args)[0];

        Object parsedData = org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, parent, "JSON"), "parse", cx, parent), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), responseText, cx, parent);
        // row 0 is the placeholder, so fetched brands start at index 1
        Object markaIndex = org.mozilla.javascript.optimizer.OptRuntime.oneObj;
        // enumInit with type 0 enumerates keys the way a JavaScript for-in does, so i is each
        // array index as a string. A body that parses but has no MarkaModel gives no iterations,
        // leaving only the placeholder row.
        Object ids = org.mozilla.javascript.ScriptRuntime.enumInit(org.mozilla.javascript.ScriptRuntime.getObjectProp(parsedData, "MarkaModel", cx, parent), cx, 0);
while(ScriptRuntime.toBoolean(org.mozilla.javascript.ScriptRuntime.enumNext(ids))) {
        Object i = org.mozilla.javascript.ScriptRuntime.enumId(ids, cx);
        Object markaId = org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectElem(org.mozilla.javascript.ScriptRuntime.getObjectProp(parsedData, "MarkaModel", cx, parent), i, cx, parent), "MarkaId", cx, parent);
        Object markaName = org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectElem(org.mozilla.javascript.ScriptRuntime.getObjectProp(parsedData, "MarkaModel", cx, parent), i, cx, parent), "MarkaName", cx, parent);
// Each row is stored at markaIndex rather than at i, so positions always count up from 1. Three
// brands fill indices 1, 2 and 3.
org.mozilla.javascript.ScriptRuntime.setObjectElem(org.mozilla.javascript.ScriptRuntime.name(cx, parent, "dataMarka"), 
        markaIndex, org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, parent, "Ti"), "UI", cx, parent), "createPickerRow", cx, parent), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), 
        org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] {"title", "custom_item"}, new Object[] {markaName, markaId}, new int[] {0, 0}, cx, parent), cx, parent), cx);
        // ScriptRuntime.add on two numbers sums them, so markaIndex steps 1, 2, 3 and so on as a
        // number.
        markaIndex = org.mozilla.javascript.ScriptRuntime.add(markaIndex, org.mozilla.javascript.optimizer.OptRuntime.oneObj, cx);
}
// The whole array, placeholder included, goes to the picker in one add call.
org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, parent, "pickerMarka"), "add", cx, parent), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), org.mozilla.javascript.ScriptRuntime.name(cx, parent, "dataMarka"), cx, parent);
// Row 0, the placeholder, is selected after each brand load.
org.mozilla.javascript.optimizer.OptRuntime.callN(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, parent, "pickerMarka"), "setSelectedRow", cx, parent), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), new Object[] {org.mozilla.javascript.optimizer.OptRuntime.zeroObj, org.mozilla.javascript.optimizer.OptRuntime.zeroObj, java.lang.Boolean.TRUE}, cx, parent);

		return org.mozilla.javascript.Undefined.instance;
    }
    // onload handler for the brand request. It parses the body and caches it; any script error is
    // shown in an alert and the indicator is dismissed.
    private static Object onMarkaFileLoaded(search_old thisFunction, Context cx, Scriptable scope,
                                      Scriptable thisObj, Object[] args)
    {
        // An activation is created because this body declares responseText as a local, according
        // to getParamOrVarName for id 3. Names not found there, such as actInd, fileMarka and
        // parseMarkaJSON, resolve through the parent scope, the script's top level.
        Scriptable activation = org.mozilla.javascript.ScriptRuntime.createFunctionActivation(thisFunction, thisFunction.getParentScope(), args);
        org.mozilla.javascript.ScriptRuntime.enterActivationFunction(cx, activation);
        // enterActivationFunction must be paired with exitActivationFunction. The outer finally
        // makes sure the pair completes on every return and every uncaught throw.
        try {
try{
        // The body is read from the responseText property of the object the handler was invoked
        // on, not from an argument; getParamCount is 0 for this id.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, activation, "responseText"), org.mozilla.javascript.ScriptRuntime.getObjectProp(thisObj, "responseText", cx), cx, activation, "responseText");
// Only the exact text "null" is skipped. An empty body still reaches JSON.parse, which throws into
// the catch below before the body is written to the cache.
if(!(org.mozilla.javascript.ScriptRuntime.eq(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "responseText"), "null"))) {
org.mozilla.javascript.optimizer.OptRuntime.callName(new Object[] {org.mozilla.javascript.ScriptRuntime.name(cx, activation, "responseText")}, "parseMarkaJSON", cx, activation);
// write stores the received text in fileMarka, which is the file the start-up cache check reads
// the next time this script runs.
org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "fileMarka"), "write", cx, activation), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), org.mozilla.javascript.ScriptRuntime.name(cx, activation, "responseText"), cx, activation);
}
// The hide and the clear happen both here and in the catch, so the indicator is dismissed
// whichever branch runs.
org.mozilla.javascript.optimizer.OptRuntime.callProp0(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "actInd"), "hide", cx, activation);
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, activation, "actInd"), null, cx, activation, "actInd");
} catch (org.mozilla.javascript.JavaScriptException | org.mozilla.javascript.EvaluatorException | org.mozilla.javascript.EcmaError error) {
// newCatchScope binds the caught error as E in a new scope, and enterWith pushes that scope so
// alert(E) and the actInd lookups resolve from it. leaveWith pops it before the method returns.
Scriptable catchScope = org.mozilla.javascript.ScriptRuntime.enterWith(org.mozilla.javascript.ScriptRuntime.newCatchScope(error, null, "E", cx, activation), cx, activation);
// alert is looked up by name and is given the error object itself.
org.mozilla.javascript.optimizer.OptRuntime.callName(new Object[] {org.mozilla.javascript.ScriptRuntime.name(cx, catchScope, "E")}, "alert", cx, catchScope);
org.mozilla.javascript.optimizer.OptRuntime.callProp0(org.mozilla.javascript.ScriptRuntime.name(cx, catchScope, "actInd"), "hide", cx, catchScope);
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, catchScope, "actInd"), null, cx, catchScope, "actInd");
org.mozilla.javascript.ScriptRuntime.leaveWith(catchScope);
}
		return org.mozilla.javascript.Undefined.instance;
        } finally {
            org.mozilla.javascript.ScriptRuntime.exitActivationFunction(cx);
        }
    }
    // Removes every row from the first column of the given picker, from the last index down to 0,
    // and does nothing if picker.columns[0] is falsy. With a rowCount of 3 it removes rows[2],
    // rows[1] and rows[0] in that order. A rowCount of 0 starts x at -1 and the body never runs,
    // and a non-numeric rowCount gives NaN, which fails the 0 <= x test.
    private static Object removeAllPickerRows(search_old thisFunction, Context cx, Scriptable scope,
                                      Scriptable thisObj, Object[] args)
    {
        Scriptable parent = thisFunction.getParentScope();

        // Padded to undefined when called without an argument, and reading columns on undefined
        // then throws a TypeError.
        Object picker = (args.length < 1 ? org.mozilla.javascript.ScriptRuntime.padArguments(args, 1) : args)[0];

if(ScriptRuntime.toBoolean(org.mozilla.javascript.ScriptRuntime.getObjectElem(org.mozilla.javascript.ScriptRuntime.getObjectProp(picker, "columns", cx, parent), 
        org.mozilla.javascript.optimizer.OptRuntime.zeroObj, cx, parent))) {
        Object _col = org.mozilla.javascript.ScriptRuntime.getObjectElem(org.mozilla.javascript.ScriptRuntime.getObjectProp(picker, "columns", cx, parent), 
        org.mozilla.javascript.optimizer.OptRuntime.zeroObj, cx, parent);
        // remove from the last row down to row 0
        for (Object x = org.mozilla.javascript.optimizer.OptRuntime.wrapDouble(org.mozilla.javascript.ScriptRuntime.toNumber(org.mozilla.javascript.ScriptRuntime.getObjectProp(_col, "rowCount", cx, parent)) - org.mozilla.javascript.ScriptRuntime.toNumber(org.mozilla.javascript.optimizer.OptRuntime.oneObj)); org.mozilla.javascript.ScriptRuntime.cmp_LE(org.mozilla.javascript.optimizer.OptRuntime.zeroObj, x); x = org.mozilla.javascript.optimizer.OptRuntime.wrapDouble(org.mozilla.javascript.ScriptRuntime.toNumber(x) - 1.0)) {
        // rows is read fresh on each pass and indexed by x as a double. Walking downward means
        // each removal is at or above every index still to be read.
        Object _row = org.mozilla.javascript.ScriptRuntime.getObjectElem(org.mozilla.javascript.ScriptRuntime.getObjectProp(_col, "rows", cx, parent), x, cx, parent);
org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(_col, "removeRow", cx, parent), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), _row, cx, parent);
}
}

		return org.mozilla.javascript.Undefined.instance;
    }
    // Parses a model list body and rebuilds the model picker from scratch. It makes a new
    // dataModel with a placeholder at 0 and adds one row per MarkaModel element from index 1,
    // titled ModelName with ModelId as custom_item. It then removes all rows from pickerModel,
    // adds the new array and selects row 0. The model response uses the same MarkaModel key as the
    // brand list.
    private static Object parseModelJSON(search_old thisFunction, Context cx, Scriptable scope,
                                      Scriptable thisObj, Object[] args)
    {
        Scriptable parent = thisFunction.getParentScope();

        Object responseText = (args.length < 1 ? org.mozilla.javascript.ScriptRuntime.padArguments(args, 1) : args)[0];

        // Parsing happens before dataModel is replaced, so a body that fails to parse leaves the
        // previous model rows in place and throws to the caller.
        Object parsedData = org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, parent, "JSON"), "parse", cx, parent), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), responseText, cx, parent);
        // start from an empty list so models of a previously chosen brand do not remain
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, parent, "dataModel"), org.mozilla.javascript.optimizer.OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, parent), cx, parent, "dataModel");
// The placeholder's custom_item "0" matches the brand placeholder. onModelSelected stores whatever
// row is chosen, so picking this row sets SelectedModelId to "0".
org.mozilla.javascript.ScriptRuntime.setObjectElem(org.mozilla.javascript.ScriptRuntime.name(cx, parent, "dataModel"), 
        org.mozilla.javascript.optimizer.OptRuntime.zeroObj, org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, parent, "Ti"), "UI", cx, parent), "createPickerRow", cx, parent), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), 
        org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] {"title", "custom_item"}, new Object[] {"Seciniz", "0"}, new int[] {0, 0}, cx, parent), cx, parent), cx);
        // modelIndex counts from 1 independently of the for-in keys, in the same way as in
        // parseMarkaJSON.
        Object modelIndex = org.mozilla.javascript.optimizer.OptRuntime.oneObj;
        Object ids = org.mozilla.javascript.ScriptRuntime.enumInit(org.mozilla.javascript.ScriptRuntime.getObjectProp(parsedData, "MarkaModel", cx, parent), cx, 0);
while(ScriptRuntime.toBoolean(org.mozilla.javascript.ScriptRuntime.enumNext(ids))) {
        Object i = org.mozilla.javascript.ScriptRuntime.enumId(ids, cx);
        Object modelId = org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectElem(org.mozilla.javascript.ScriptRuntime.getObjectProp(parsedData, "MarkaModel", cx, parent), i, cx, parent), "ModelId", cx, parent);
        Object modelName = org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectElem(org.mozilla.javascript.ScriptRuntime.getObjectProp(parsedData, "MarkaModel", cx, parent), i, cx, parent), "ModelName", cx, parent);
org.mozilla.javascript.ScriptRuntime.setObjectElem(org.mozilla.javascript.ScriptRuntime.name(cx, parent, "dataModel"), 
        modelIndex, org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, parent, "Ti"), "UI", cx, parent), "createPickerRow", cx, parent), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), 
        org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] {"title", "custom_item"}, new Object[] {modelName, modelId}, new int[] {0, 0}, cx, parent), cx, parent), cx);
        modelIndex = org.mozilla.javascript.ScriptRuntime.add(modelIndex, org.mozilla.javascript.optimizer.OptRuntime.oneObj, cx);
}
// Existing picker rows are removed only after the new array is fully built, so a throw while rows
// are being built leaves the picker as it was.
org.mozilla.javascript.optimizer.OptRuntime.callName(new Object[] {org.mozilla.javascript.ScriptRuntime.name(cx, parent, "pickerModel")}, "removeAllPickerRows", cx, parent);
org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, parent, "pickerModel"), "add", cx, parent), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), org.mozilla.javascript.ScriptRuntime.name(cx, parent, "dataModel"), cx, parent);
org.mozilla.javascript.optimizer.OptRuntime.callN(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, parent, "pickerModel"), "setSelectedRow", cx, parent), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), new Object[] {org.mozilla.javascript.optimizer.OptRuntime.zeroObj, org.mozilla.javascript.optimizer.OptRuntime.zeroObj, java.lang.Boolean.TRUE}, cx, parent);

		return org.mozilla.javascript.Undefined.instance;
    }
    // Change listener for the brand picker. For a real brand it records SelectedMarkaId, shows its
    // own indicator, and loads that brand's models. They come from model_<id>.txt in the
    // application data directory, or, when that file is absent, too short or unparseable, from a
    // POST to the model URL. Each call makes its own HTTP client, file handle and indicator as
    // activation locals, plus a new onload handler whose parent scope is that activation.
    private static Object onMarkaChanged(search_old thisFunction, Context cx, Scriptable scope,
                                      Scriptable thisObj, Object[] args)
    {
        // The activation holds e and the ten locals listed for id 6, so fileModel, xhrModel and
        // actInd belong to one event. SelectedMarkaId is not among them, so its binding goes up
        // the chain to the script variable.
        Scriptable activation = org.mozilla.javascript.ScriptRuntime.createFunctionActivation(thisFunction, thisFunction.getParentScope(), args);
        org.mozilla.javascript.ScriptRuntime.enterActivationFunction(cx, activation);
        try {
        // markaId is the selected row's custom_item: the string "0" for the placeholder, and
        // otherwise the MarkaId value from the brand JSON.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, activation, "markaId"), org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "e"), "row", cx, activation), "custom_item", cx, activation), cx, activation, "markaId");
// eq is JavaScript loose equality, so a numeric 0 id is treated like the placeholder string "0"
// and skipped as well.
if(!(org.mozilla.javascript.ScriptRuntime.eq(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "markaId"), "0"))) {
        // The cache name embeds the id, so markaId 12 gives model_12.txt. Each brand therefore has
        // its own file, and a later change back to the same brand reads it.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, activation, "fileModel"), org.mozilla.javascript.optimizer.OptRuntime.call2(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "Titanium"), "Filesystem", cx, activation), "getFile", cx, activation), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "Titanium"), "Filesystem", cx, activation), "applicationDataDirectory", cx, activation), org.mozilla.javascript.ScriptRuntime.add((Object) org.mozilla.javascript.ScriptRuntime.add("model_", org.mozilla.javascript.ScriptRuntime.name(cx, activation, "markaId")), ".txt"), cx, activation), cx, activation, "fileModel");
        // modelURL is appDataRootURL plus the model list handler, with markaId added as a query
        // parameter by plain concatenation and no encoding.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, activation, "modelURL"), org.mozilla.javascript.ScriptRuntime.add(org.mozilla.javascript.ScriptRuntime.add(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "appDataRootURL"), "mModelList.ashx?markaId="), org.mozilla.javascript.ScriptRuntime.name(cx, activation, "markaId"), cx), cx, activation, "modelURL");
        // Assigned before the models load, so SelectedMarkaId reflects the new brand even while
        // the model list is still loading or if loading fails. This handler does not touch
        // SelectedModelId.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, activation, "SelectedMarkaId"), org.mozilla.javascript.ScriptRuntime.name(cx, activation, "markaId"), cx, activation, "SelectedMarkaId");
        // postDataModel is an empty array, and nothing is pushed into it before it is passed to
        // send.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, activation, "postDataModel"), org.mozilla.javascript.optimizer.OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, activation), cx, activation, "postDataModel");
        // actInd is a local of this change, so each pending load handler hides its own indicator,
        // even when a second brand change comes before the first response.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, activation, "actInd"), org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "Titanium"), "UI", cx, activation), "createActivityIndicator", cx, activation), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), 
        org.mozilla.javascript.ScriptRuntime.newObjectLiteral(new Object[] {"style", "height", "width"}, new Object[] {org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "Titanium"), "UI", cx, activation), "iPhone", cx, activation), "ActivityIndicatorStyle", cx, activation), "PLAIN", cx, activation), INDICATOR_SIZE, INDICATOR_SIZE}, new int[] {0, 0, 0}, cx, activation), cx, activation), cx, activation, "actInd");
// The indicator is shown before the cache check so that either path can hide it. Unlike the
// start-up code, this runs on every brand change, each time with a new indicator.
org.mozilla.javascript.ScriptRuntime.setObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "actInd"), "message", "Y\u00fckleniyor...", cx);
org.mozilla.javascript.optimizer.OptRuntime.callProp0(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "actInd"), "show", cx, activation);
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, activation, "xhrModel"), org.mozilla.javascript.optimizer.OptRuntime.callProp0(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "Ti"), "Network", cx, activation), "createHTTPClient", cx, activation), cx, activation, "xhrModel");
Object xhrModelObject = org.mozilla.javascript.ScriptRuntime.name(cx, activation, "xhrModel");
        // The model onload handler (functionId 7) gets this activation as its parent scope. Its
        // lookups of fileModel, actInd and parseModelJSON reach this change's locals first and the
        // script scope after them. enclosing is copied from this handler so that it points at the
        // script instance.
        search_old modelLoadHandler = new search_old(activation, cx, 7);              modelLoadHandler.enclosing = thisFunction.enclosing;
org.mozilla.javascript.ScriptRuntime.setObjectProp(xhrModelObject, "onload", modelLoadHandler, cx);
        // modelFileExists starts false on each change and is set only after a cached file parses.
        // It alone decides whether the POST is sent.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, activation, "modelFileExists"), 
        java.lang.Boolean.FALSE, cx, activation, "modelFileExists");
// use the cached model list when the file holds more than a few bytes
if(ScriptRuntime.toBoolean(org.mozilla.javascript.optimizer.OptRuntime.callProp0(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "fileModel"), "exists", cx, activation))) {
        // fileContent, fileLength and responseText are locals here, separate from the script-level
        // names with the same spelling that the start-up code binds.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, activation, "fileContent"), org.mozilla.javascript.optimizer.OptRuntime.callProp0(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "fileModel"), "read", cx, activation), cx, activation, "fileContent");
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, activation, "fileLength"), org.mozilla.javascript.optimizer.OptRuntime.callProp0(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "fileContent"), "getLength", cx, activation), cx, activation, "fileLength");
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, activation, "responseText"), org.mozilla.javascript.optimizer.OptRuntime.callProp0(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "fileContent"), "getText", cx, activation), cx, activation, "responseText");
// A model file whose length is 10 or less, such as one holding only "[]", is not used, and the
// models are fetched instead.
if(ScriptRuntime.cmp_LT(MIN_FILE_LENGTH, org.mozilla.javascript.ScriptRuntime.name(cx, activation, "fileLength"))) {
// A cached file that is not valid JSON is fetched again below.
try {
// parseModelJSON is called by name. A throw from it lands in the empty catch, which leaves
// modelFileExists false and this change's indicator visible for the network path to hide.
org.mozilla.javascript.optimizer.OptRuntime.callName(new Object[] {org.mozilla.javascript.ScriptRuntime.name(cx, activation, "responseText")}, "parseModelJSON", cx, activation);
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, activation, "modelFileExists"), 
        java.lang.Boolean.TRUE, cx, activation, "modelFileExists");
org.mozilla.javascript.optimizer.OptRuntime.callProp0(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "actInd"), "hide", cx, activation);
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, activation, "actInd"), null, cx, activation, "actInd");
} catch (org.mozilla.javascript.JavaScriptException | org.mozilla.javascript.EvaluatorException | org.mozilla.javascript.EcmaError error) {
}
}
}
// This branch runs when the cache was not used. The POST to modelURL hands its response to the
// onload handler set above, which parses it, writes it to this change's fileModel and hides this
// change's indicator.
if(!(ScriptRuntime.toBoolean(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "modelFileExists")))) {
org.mozilla.javascript.optimizer.OptRuntime.call2(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "xhrModel"), "open", cx, activation), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), "POST", org.mozilla.javascript.ScriptRuntime.name(cx, activation, "modelURL"), cx, activation);
org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "xhrModel"), "send", cx, activation), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), org.mozilla.javascript.ScriptRuntime.name(cx, activation, "postDataModel"), cx, activation);
}
}

		return org.mozilla.javascript.Undefined.instance;
        } finally {
            org.mozilla.javascript.ScriptRuntime.exitActivationFunction(cx);
        }
    }
    // onload handler for a model request. It parses the body and writes it to that brand's cache
    // file; errors are alerted and the indicator is dismissed.
    private static Object onModelFileLoaded(search_old thisFunction, Context cx, Scriptable scope,
                                      Scriptable thisObj, Object[] args)
    {
        // As with the brand handler, an activation is made for the local responseText. Its parent
        // scope is the onMarkaChanged activation that created it, so fileModel and actInd resolve
        // to that brand change's file and indicator.
        Scriptable activation = org.mozilla.javascript.ScriptRuntime.createFunctionActivation(thisFunction, thisFunction.getParentScope(), args);
        org.mozilla.javascript.ScriptRuntime.enterActivationFunction(cx, activation);
        try {
try{
        // The body is read from the responseText property of the object the handler is invoked on.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, activation, "responseText"), org.mozilla.javascript.ScriptRuntime.getObjectProp(thisObj, "responseText", cx), cx, activation, "responseText");
// As with brands, only the literal text "null" is skipped; other invalid bodies fail in JSON.parse
// and are not cached.
if(!(org.mozilla.javascript.ScriptRuntime.eq(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "responseText"), "null"))) {
org.mozilla.javascript.optimizer.OptRuntime.callName(new Object[] {org.mozilla.javascript.ScriptRuntime.name(cx, activation, "responseText")}, "parseModelJSON", cx, activation);
// Written only after parseModelJSON returns, so the per-brand file holds only text that parsed,
// and the next change to this brand can use it.
org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "fileModel"), "write", cx, activation), org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx), org.mozilla.javascript.ScriptRuntime.name(cx, activation, "responseText"), cx, activation);
}
// Hides and clears this change's actInd. The name is a local of the creating activation, so the
// start-up indicator is left alone.
org.mozilla.javascript.optimizer.OptRuntime.callProp0(org.mozilla.javascript.ScriptRuntime.name(cx, activation, "actInd"), "hide", cx, activation);
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, activation, "actInd"), null, cx, activation, "actInd");
} catch (org.mozilla.javascript.JavaScriptException | org.mozilla.javascript.EvaluatorException | org.mozilla.javascript.EcmaError error) {
// The caught error is bound as E in a catch scope above the activation. alert(E) shows it, this
// change's indicator is then hidden, and leaveWith restores the previous scope.
Scriptable catchScope = org.mozilla.javascript.ScriptRuntime.enterWith(org.mozilla.javascript.ScriptRuntime.newCatchScope(error, null, "E", cx, activation), cx, activation);
org.mozilla.javascript.optimizer.OptRuntime.callName(new Object[] {org.mozilla.javascript.ScriptRuntime.name(cx, catchScope, "E")}, "alert", cx, catchScope);
org.mozilla.javascript.optimizer.OptRuntime.callProp0(org.mozilla.javascript.ScriptRuntime.name(cx, catchScope, "actInd"), "hide", cx, catchScope);
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, catchScope, "actInd"), null, cx, catchScope, "actInd");
org.mozilla.javascript.ScriptRuntime.leaveWith(catchScope);
}
		return org.mozilla.javascript.Undefined.instance;
        } finally {
            org.mozilla.javascript.ScriptRuntime.exitActivationFunction(cx);
        }
    }
    // Change listener for the model picker. It stores the selected row's custom_item as
    // SelectedModelId on the script scope. There is no check for the placeholder, so selecting it
    // sets the id to the string "0", and a call without an event leaves e undefined, so reading
    // row throws.
    private static Object onModelSelected(search_old thisFunction, Context cx, Scriptable scope,
                                      Scriptable thisObj, Object[] args)
    {
        Scriptable parent = thisFunction.getParentScope();

        Object e = (args.length < 1 ? org.mozilla.javascript.ScriptRuntime.padArguments(args, 1) : args)[0];

        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx, parent, "SelectedModelId"), org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(e, "row", cx, parent), "custom_item", cx, parent), cx, parent, "SelectedModelId");

		return org.mozilla.javascript.Undefined.instance;
    }

    // The no-argument constructor makes the script instance itself. It does not call
    // initScriptFunction, and call routes it to runScript.
    public search_old()
    {
        // 0 selects runScript in call and the default branch of each name and count table.
        functionId = 0;
    }
    // Creates one nested function instance. id picks the body that call runs and the name,
    // parameter and variable tables reported for it. Ids 2 to 8 have their own init methods, and
    // every other id, including 1 for the search button handler, goes to the default. The caller
    // sets enclosing afterwards.
    public search_old(Scriptable scope, Context cx, int id) {
        functionId = id;
        switch (id) {
            case 2:
                initParseMarkaJSON(cx, scope);
                break;
            case 3:
                initOnMarkaFileLoaded(cx, scope);
                break;
            case 4:
                initRemoveAllPickerRows(cx, scope);
                break;
            case 5:
                initParseModelJSON(cx, scope);
                break;
            case 6:
                initOnMarkaChanged(cx, scope);
                break;
            case 7:
                initOnModelFileLoaded(cx, scope);
                break;
            case 8:
                initOnModelSelected(cx, scope);
                break;
            // Covers id 1 and any id without its own case. Every init method does the same work,
            // so instances differ only by the functionId stored above.
            default:
                initOpenListWindow(cx, scope);
                break;
        }
    }
    // Each init method only calls initScriptFunction with the given scope, which makes that scope
    // the function's parent and links its prototype. The scope passed in therefore decides where
    // the function's unqualified names resolve.
    private final void initOpenListWindow(Context cx, Scriptable scope){
        initScriptFunction(cx, scope);
    }
    private final void initParseMarkaJSON(Context cx, Scriptable scope){
        initScriptFunction(cx, scope);
    }
    private final void initOnMarkaFileLoaded(Context cx, Scriptable scope){
        initScriptFunction(cx, scope);
    }
    private final void initRemoveAllPickerRows(Context cx, Scriptable scope){
        initScriptFunction(cx, scope);
    }
    private final void initParseModelJSON(Context cx, Scriptable scope){
        initScriptFunction(cx, scope);
    }
    private final void initOnMarkaChanged(Context cx, Scriptable scope){
        initScriptFunction(cx, scope);
    }
    private final void initOnModelFileLoaded(Context cx, Scriptable scope){
        initScriptFunction(cx, scope);
    }
    private final void initOnModelSelected(Context cx, Scriptable scope){
        initScriptFunction(cx, scope);
    }


    // Entry point that passes a new script instance and the command-line arguments to
    // TiScriptRunner.main.
    public static void main(String[] args) {
        TiScriptRunner.main(new search_old(), args);
    }

    // Single entry point for every instance. When no top-level call is active on the Context,
    // doTopCall sets one up and calls back into this method, which then dispatches on functionId
    // to the matching static body.
    @Override
    @SuppressWarnings("fallthrough")
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        if (!ScriptRuntime.hasTopCall(cx)) {
            return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
        }
        switch (functionId) {
            case 1:
                return openListWindow(this,cx,scope,thisObj,args);
            case 2:
                return parseMarkaJSON(this,cx,scope,thisObj,args);
            case 3:
                return onMarkaFileLoaded(this,cx,scope,thisObj,args);
            case 4:
                return removeAllPickerRows(this,cx,scope,thisObj,args);
            case 5:
                return parseModelJSON(this,cx,scope,thisObj,args);
            case 6:
                return onMarkaChanged(this,cx,scope,thisObj,args);
            case 7:
                return onModelFileLoaded(this,cx,scope,thisObj,args);
            case 8:
                return onModelSelected(this,cx,scope,thisObj,args);
            // functionId 0 and any id outside 1 to 8 run the script body.
            default:
                return runScript(this,cx,scope,thisObj,args);
        }
    }

    /**
     * @see org.mozilla.javascript.Script#exec(org.mozilla.javascript.Context, org.mozilla.javascript.Scriptable)
     */
    @Override
    public final Object exec(Context cx, Scriptable scope) {
        // Runs the script with scope as both the scope and this, and with a null argument array,
        // which runScript never reads.
        return call(cx, scope, scope, null);
    }
    
    // For ids 2, 4 and 5, the names returned here are the property names under which initFunction
    // binds the helpers on scope. The handlers and the script report an empty name. Changing any
    // of the three names breaks the callName lookups that use it.
    @Override
    public String getFunctionName() {
        switch (functionId) {
            case 1:
                return "";
            case 2:
                return "parseMarkaJSON";
            case 3:
                return "";
            case 4:
                return "removeAllPickerRows";
            case 5:
                return "parseModelJSON";
            case 6:
                return "";
            case 7:
                return "";
            case 8:
                return "";
            default:
                return "";
        }
    }

    // Declared parameter counts. It is 1 for the helpers that take responseText or picker and for
    // the two change listeners that take e. It is 0 for the click handler, for the two onload
    // handlers, which read responseText from this, and for the script.
    @Override
    public int getParamCount() {
        switch (functionId) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 0;
            case 4:
                return 1;
            case 5:
                return 1;
            case 6:
                return 1;
            case 7:
                return 0;
            case 8:
                return 1;
            default:
                return 0;
        }
    }
    
    // Totals of parameters plus declared variables for each body. Together with getParamOrVarName,
    // these counts decide which names are local for the bodies that build an activation (ids 3, 6
    // and 7) and which variables initScript declares for the script.
    @Override
    public int getParamAndVarCount() {
        switch (functionId) {
            case 1:
                return 1;
            case 2:
                return 6;
            case 3:
                return 1;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 11;
            case 7:
                return 1;
            case 8:
                return 1;
            default:
                return 41;
        }
    }
    
    // Index 0 is the first parameter, or the first variable when a body has no parameter, and it
    // falls through each inner switch to the final return. Higher indices name the declared
    // variables. For id 6 this table makes actInd, fileModel, xhrModel and responseText local to
    // each brand change. For the script it lists 41 top-level names, including the three helper
    // function names.
    @Override
    public String getParamOrVarName(int index){
        switch (functionId) {
            case 1:
                return "win";
            case 2:
                switch (index) {
                    
                    case 1:
                        return "parsedData";
                    
                    case 2:
                        return "markaIndex";
                    
                    case 3:
                        return "i";
                    
                    case 4:
                        return "markaId";
                    
                    case 5:
                        return "markaName";
                }
                return "responseText";
            case 3:
                return "responseText";
            case 4:
                switch (index) {
                    
                    case 1:
                        return "_col";
                    
                    case 2:
                        return "len";
                    
                    case 3:
                        return "x";
                    
                    case 4:
                        return "_row";
                }
                return "picker";
            case 5:
                switch (index) {
                    
                    case 1:
                        return "parsedData";
                    
                    case 2:
                        return "modelIndex";
                    
                    case 3:
                        return "i";
                    
                    case 4:
                        return "modelId";
                    
                    case 5:
                        return "modelName";
                }
                return "responseText";
            case 6:
                switch (index) {
                    
                    case 1:
                        return "markaId";
                    
                    case 2:
                        return "fileModel";
                    
                    case 3:
                        return "modelURL";
                    
                    case 4:
                        return "postDataModel";
                    
                    case 5:
                        return "xhrModel";
                    
                    case 6:
                        return "modelFileExists";
                    
                    case 7:
                        return "fileContent";
                    
                    case 8:
                        return "fileLength";
                    
                    case 9:
                        return "responseText";
                    
                    case 10:
                        return "actInd";
                    
                }
                return "e";
            case 7:
                return "responseText";
            case 8:
                return "e";
            default:
                switch (index) {
                    
                    case 1:
                        return "SelectedMarkaId";
                    
                    case 2:
                        return "SelectedModelId";
                    
                    case 3:
                        return "cmbWidth";
                    
                    case 4:
                        return "tfWidth";
                    
                    case 5:
                        return "cmbHeight";
                    
                    case 6:
                        return "txtHeight";
                    
                    case 7:
                        return "spaceBtwLbl";
                    
                    case 8:
                        return "spaceBtwSections";
                    
                    case 9:
                        return "l1";
                    
                    case 10:
                        return "aramaView";
                    
                    case 11:
                        return "lblMarka";
                    
                    case 12:
                        return "pickerMarka";
                    
                    case 13:
                        return "dataMarka";
                    
                    case 14:
                        return "lblModel";
                    
                    case 15:
                        return "pickerModel";
                    
                    case 16:
                        return "dataModel";
                    
                    case 17:
                        return "lblYil";
                    
                    case 18:
                        return "txtYilMin";
                    
                    case 19:
                        return "lblYilTire";
                    
                    case 20:
                        return "txtYilMax";
                    
                    case 21:
                        return "lblFiyat";
                    
                    case 22:
                        return "txtFiyatMin";
                    
                    case 23:
                        return "lblFiyatTire";
                    
                    case 24:
                        return "txtFiyatMax";
                    
                    case 25:
                        return "lblKilometre";
                    
                    case 26:
                        return "txtKilometreMin";
                    
                    case 27:
                        return "lblKilometreTire";
                    
                    case 28:
                        return "txtKilometreMax";
                    
                    case 29:
                        return "btnSearch";
                    
                    case 30:
                        return "dataURL";
                    
                    case 31:
                        return "postData";
                    
                    case 32:
                        return "xhr";
                    
                    case 33:
                        return "fileMarka";
                    
                    case 34:
                        return "parseMarkaJSON";
                    
                    case 35:
                        return "fileExists";
                    
                    case 36:
                        return "fileContent";
                    
                    case 37:
                        return "fileLength";
                    
                    case 38:
                        return "responseText";
                    
                    case 39:
                        return "removeAllPickerRows";
                    
                    case 40:
                        return "parseModelJSON";
                    
                }
                return "myWin";
        }
    }

    // No parameter or variable is const in any body, so every index returns false.
    @Override
    public boolean getParamOrVarConst(int index){
        switch (functionId) {
            case 1:
                switch (index) {
                }
                return false;
            case 2:
                switch (index) {
                }
                return false;
            case 3:
                switch (index) {
                }
                return false;
            case 4:
                switch (index) {
                }
                return false;
            case 5:
                switch (index) {
                }
                return false;
            case 6:
                switch (index) {
                }
                return false;
            case 7:
                switch (index) {
                }
                return false;
            case 8:
                switch (index) {
                }
                return false;
            default:
                switch (index) {
                }
                return false;
        }
    }

    // 0 is Context.VERSION_DEFAULT in Rhino.
    @Override
    public int getLanguageVersion() {
        return 0;
    }

}
