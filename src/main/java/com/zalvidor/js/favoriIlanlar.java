/*
 * Runs a Titanium window script that POSTs to a list endpoint, parses the JSON reply and fills one
 * grouped table with a row per entry of parsedData.Ilan, opening a detail window when a row is
 * clicked. One class plays four roles chosen by id: the top-level script (0), the HTTP client's
 * onerror (1) and onload (2) callbacks, and the table's click listener (3). call routes each
 * invocation to the matching static body, and the metadata getters report per-id parameter and
 * variable counts and names that the runtime uses to declare locals. The handlers resolve script
 * globals such as actInd, myWin and tableRowHeight through their parent scopes, so the top-level
 * script must run before any callback fires.
 */
package com.zalvidor.js;

import org.appcelerator.titanium.TiScriptRunner;
import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.EcmaError;
import org.mozilla.javascript.EvaluatorException;
import org.mozilla.javascript.JavaScriptException;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.optimizer.OptRuntime;

public class favoriIlanlar extends NativeFunction implements Script
{
	/* constants */
	private static Integer ROW_HEIGHT = new Integer(75);
	/**
	 * Used for the indicator's height and width and as the top of the kilometre and price labels.
	 * That puts those labels on the middle line of a row, between the labels at MARGIN (10) and
	 * LABEL_TOP (50).
	 */
	private static Integer DEFAULT_SIZE = new Integer(30);
	/**
	 * Assigned to the HTTP client's timeout property, which Titanium reads in milliseconds, so
	 * requests give up after 10 seconds.
	 */
	private static Integer TIMEOUT = new Integer(10000);
	/**
	 * With IMAGE_HEIGHT 40 in a row of height 75, a top of 17 leaves 17 px above the image and 18
	 * below, so the image sits roughly centred.
	 */
	private static Integer IMAGE_TOP = new Integer(17);
	/**
	 * Used as the image's left offset and as the table's bottom inset. With IMAGE_WIDTH 53 the
	 * image ends at x=55, five pixels before the labels start at LABEL_LEFT.
	 */
	private static Integer SPACING = new Integer(2);
	private static Integer IMAGE_HEIGHT = new Integer(40);
	private static Integer IMAGE_WIDTH = new Integer(53);
	private static Integer FONT_SIZE_MEDIUM = new Integer(12);
	private static Integer MARGIN = new Integer(10);
	/**
	 * The labels' left edge. The image runs from x=2 to x=55, so text starting at 60 never
	 * overlaps it.
	 */
	private static Integer LABEL_LEFT = new Integer(60);
	/**
	 * Every label is 14 high, so the three text lines at tops 10, 30 and 50 span 10–24, 30–44 and
	 * 50–64 inside the 75 px row.
	 */
	private static Integer LABEL_HEIGHT = new Integer(14);
	private static Integer FONT_SIZE_SMALL = new Integer(11);
	private static Integer LABEL_TOP = new Integer(50);

	/**
	 * Set on each handler right after construction. Both the onerror/onload handlers and the click
	 * handler point at the top-level script instance, not at the function that created them.
	 */
	private favoriIlanlar parentFunction;
	private Object[] regExps;
	/* 0 = top-level script, 1 = onerror handler, 2 = onload handler, 3 = row click handler */
	private int id;

	/* class methods */
	private static Object script(favoriIlanlar callee, Context cx, Scriptable scope, Scriptable thisObj, Object args[]) {
		// Top-level body: sets up globals, wires the callbacks, shows the indicator and sends the
		// request. The callbacks read these globals later, so every assignment here must happen
		// before send.
		Object xhr;
		favoriIlanlar handler;
		Callable method;
		Scriptable methodThis;
		// Declares the five names reported by getParamOrVarName for id 0 in scope before any
		// statement runs. Those names must match what the body assigns through bind/setName.
		ScriptRuntime.initScript(callee, thisObj, cx, scope, false);
		method = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Ti"), "include", cx, scope);
		// lastStoredScriptable returns the this-object saved by the preceding
		// getPropFunctionAndThis. It must be read right after that call, because the next lookup
		// overwrites it.
		methodThis = ScriptRuntime.lastStoredScriptable(cx);
		// utility.js is included before any other lookup, so later name resolutions run after it
		// has executed.
		OptRuntime.call1(method, methodThis, "utility.js", cx, scope);
		// The current window is kept globally; onLoad adds the finished table to it, and the
		// analytics and ad calls at the end receive it.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "myWin"),
				ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope),
						"currentWindow", cx, scope), cx, scope, "myWin");
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "xhrFavoriIlanlar"),
				OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "Network", cx, scope),
						"createHTTPClient", cx, scope), cx, scope, "xhrFavoriIlanlar");
		// Stored as a script global rather than read from the constant directly, because onLoad
		// looks it up by name for every row it builds.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "tableRowHeight"), ROW_HEIGHT, cx, scope, "tableRowHeight");
		xhr = ScriptRuntime.name(cx, scope, "xhrFavoriIlanlar");
		// The handlers are created with the script scope as their parent. onError and onLoad
		// resolve names from there, not from whatever scope the client passes when it calls them.
		handler = new favoriIlanlar(scope, cx, 1);
		handler.parentFunction = callee;
		// Both callbacks are attached before open and send, so a response or failure that arrives
		// at any point after sending finds a handler in place.
		ScriptRuntime.setObjectProp(xhr, "onerror", handler, cx);
		xhr = ScriptRuntime.name(cx, scope, "xhrFavoriIlanlar");
		handler = new favoriIlanlar(scope, cx, 2);
		handler.parentFunction = callee;
		ScriptRuntime.setObjectProp(xhr, "onload", handler, cx);
		/* the password goes in the request body, not in the address */
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "postData"),
				ScriptRuntime.newObjectLiteral(new Object[] { "password" }, new Object[] { ScriptRuntime.getObjectProp(
						ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope), "password", cx, scope) },
						new int[] { 0 }, cx, scope), cx, scope, "postData");
		// Creates a 30×30 indicator with the PLAIN style and keeps it in the global actInd.
		// onLoad's success path hides it and clears it; the other paths call hideIndicator
		// instead.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "actInd"),
				OptRuntime.call1(
						ScriptRuntime.getPropFunctionAndThis(
								ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope),
								"createActivityIndicator", cx, scope),
						ScriptRuntime.lastStoredScriptable(cx),
						ScriptRuntime.newObjectLiteral(
								new Object[] { "style", "height", "width" },
								new Object[] {
										ScriptRuntime.getObjectProp(
												ScriptRuntime.getObjectProp(
														ScriptRuntime.getObjectProp(
																ScriptRuntime.getObjectProp(
																		ScriptRuntime.name(cx, scope, "Titanium"),
																		"UI", cx, scope),
																"iPhone", cx, scope),
														"ActivityIndicatorStyle", cx, scope),
												"PLAIN", cx, scope), DEFAULT_SIZE, DEFAULT_SIZE },
								new int[] { 0, 0, 0 }, cx, scope), cx, scope), cx, scope, "actInd");
		ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "actInd"), "message", "Yükleniyor...", cx);
		// The indicator is shown before the request is sent, so it covers the whole time the
		// request is in flight.
		OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "actInd"), "show", cx, scope);
		// Built with JavaScript + concatenation: appDataRootURL, then the endpoint path with its
		// query key, then Titanium.App.username. For example, a root of "R/" and a username of
		// "u1" give "R/mFavoriIlanList.ashx?username=u1".
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "dataURL"),
				ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.name(cx, scope, "appDataRootURL"), "mFavoriIlanList.ashx?username="),
						ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx, scope),
								"username", cx, scope), cx), cx, scope, "dataURL");
		// Must be set before open and send so it applies to this request.
		ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "xhrFavoriIlanlar"), "timeout", TIMEOUT, cx);
		method = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "xhrFavoriIlanlar"), "open", cx, scope);
		methodThis = ScriptRuntime.lastStoredScriptable(cx);
		// Opened with POST so that send can carry postData as the body.
		OptRuntime.call2(method, methodThis, "POST", ScriptRuntime.name(cx, scope, "dataURL"), cx, scope);
		method = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "xhrFavoriIlanlar"), "send", cx, scope);
		methodThis = ScriptRuntime.lastStoredScriptable(cx);
		OptRuntime.call1(method, methodThis, ScriptRuntime.name(cx, scope, "postData"), cx, scope);
		// send returns without waiting for the reply, so these calls run before onload or onerror.
		// Their results do not depend on the request.
		OptRuntime.callName(new Object[] { ScriptRuntime.name(cx, scope, "myWin"), "favoriilanlar" }, "addAnalytics", cx, scope);
		// The value returned by addMilReklam becomes the script's result.
		return OptRuntime.callName(new Object[] { ScriptRuntime.name(cx, scope, "myWin") }, "addMilReklam", cx, scope);
	}

	/**
	 * onerror callback. It hides the indicator, then shows a fixed alert.
	 */
	private static Object onError(favoriIlanlar callee, Context cx, Scriptable scope, Scriptable thisObj, Object args[]) {
		// Names are resolved in the scope given at construction, which is the script scope, so
		// hideIndicator and alert are found as script-level names.
		Scriptable localScope = callee.getParentScope();
		// Pads the arguments to at least one, so a call with no arguments reads undefined instead
		// of going past the end of the array.
		Object event = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
		OptRuntime.callName0("hideIndicator", cx, localScope);
		OptRuntime.callName(
				new Object[] { "carlistings.example'a bağlanılamıyor. Lütfen internet bağlantınızı kontrol ediniz!" },
				"alert", cx, localScope);
		return Undefined.instance;
	}

	/**
	 * onload callback. It runs inside a fresh activation holding the 20 locals listed for id 2, so
	 * its bind calls land there. Names that are not in that list, such as actInd, myWin and
	 * SonucSayisi, resolve to or land in enclosing scopes.
	 */
	private static Object onLoad(favoriIlanlar callee, Context cx, Scriptable scope, Scriptable thisObj, Object args[]) {
		Scriptable activation = ScriptRuntime.createFunctionActivation(callee, callee.getParentScope(), args);
		// Pushed here and popped in the finally block, so the context's activation stack stays
		// balanced even when an exception escapes the inner catch.
		ScriptRuntime.enterActivationFunction(cx, activation);
		try {
			Object emptyArgs[] = ScriptRuntime.emptyArgs;
			Object ids;
			favoriIlanlar handler;
			Callable method;
			Scriptable methodThis;
			try {
				// All rows go into the single section pushed into dataTable, and that array
				// becomes the table's data.
				ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "dataTable"),
						OptRuntime.newArrayLiteral(emptyArgs, null, 0, cx, activation), cx, activation, "dataTable");
				ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "sectionFI"),
						OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(
								ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Ti"), "UI", cx, activation),
								"createTableViewSection", cx, activation),
								ScriptRuntime.lastStoredScriptable(cx),
								ScriptRuntime.newObjectLiteral(emptyArgs, emptyArgs, new int[0], cx, activation), cx, activation),
						cx, activation, "sectionFI");
				ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, activation, "sectionFI"), "headerTitle", "Favori İlanlar", cx);
				method = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "dataTable"), "push", cx, activation);
				methodThis = ScriptRuntime.lastStoredScriptable(cx);
				OptRuntime.call1(method, methodThis, ScriptRuntime.name(cx, activation, "sectionFI"), cx, activation);
				// The body is read from the this-object the callback was invoked on.
				ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "responseText"),
						ScriptRuntime.getObjectProp(thisObj, "responseText", cx), cx, activation, "responseText");
				// Loose comparison with the string "null": a body that is exactly null goes to the
				// else branch and only hides the indicator, with no table. An empty body is not
				// equal, so JSON.parse("") throws a SyntaxError, which the catch turns into an
				// alert plus hideIndicator.
				if (!ScriptRuntime.eq(ScriptRuntime.name(cx, activation, "responseText"), "null")) {
					ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "parsedData"),
							OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "JSON"), "parse", cx, activation),
									ScriptRuntime.lastStoredScriptable(cx),
									ScriptRuntime.name(cx, activation, "responseText"), cx, activation),
							cx, activation, "parsedData");
					// markaIndex and evenRow are reset on every load. evenRow drives the row
					// colours below.
					ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "markaIndex"), OptRuntime.oneObj, cx, activation, "markaIndex");
					ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "evenRow"), Boolean.FALSE, cx, activation, "evenRow");
					// If parsedData has no IlanSayi, reading sayi from undefined throws a
					// TypeError before any row is built, and control goes to the catch.
					ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "SonucSayisi"),
							ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "parsedData"),
									"IlanSayi", cx, activation), "sayi", cx, activation), cx, activation, "SonucSayisi");
					// A for-in over parsedData.Ilan: enumInit with mode 0 yields property keys, so
					// i holds "0", "1", … for an array, and each field is read through
					// getObjectElem with that key. If Ilan is null or undefined, the loop body
					// never runs and an empty table is still built.
					ids = ScriptRuntime.enumInit(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "parsedData"), "Ilan", cx, activation), cx, 0);
					while (ScriptRuntime.toBoolean(ScriptRuntime.enumNext(ids))) {
						ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "i"), ScriptRuntime.enumId(ids, cx), cx, activation, "i");
						// Joins modelyil, sMarka, sModel and modeldetay with single spaces.
						// Because each step adds the string " ", the result is always a string;
						// for example 2010, "A", "B", "C" give "2010 A B C".
						ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "markaModel"),
								ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.add(
										ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "parsedData"), "Ilan", cx, activation),
												ScriptRuntime.name(cx, activation, "i"), cx, activation), "modelyil", cx, activation), " "),
										ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "parsedData"), "Ilan", cx, activation),
												ScriptRuntime.name(cx, activation, "i"), cx, activation), "sMarka", cx, activation), cx), " "),
										ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "parsedData"), "Ilan", cx, activation),
												ScriptRuntime.name(cx, activation, "i"), cx, activation), "sModel", cx, activation), cx), " "),
										ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "parsedData"), "Ilan", cx, activation),
												ScriptRuntime.name(cx, activation, "i"), cx, activation), "modeldetay", cx, activation), cx),
								cx, activation, "markaModel");
						ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "resimLink"),
								ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "parsedData"), "Ilan", cx, activation),
										ScriptRuntime.name(cx, activation, "i"), cx, activation), "Resim1KucukLink", cx, activation),
								cx, activation, "resimLink");
						ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "kilometre"),
								ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "parsedData"), "Ilan", cx, activation),
										ScriptRuntime.name(cx, activation, "i"), cx, activation), "FormattedKilometre", cx, activation),
								cx, activation, "kilometre");
						// Joins sIl, sYakitTuru and sVitesTipi with bare commas, for example
						// "X,Y,Z", with no spaces after the commas.
						ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "arabaDetay"),
								ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.add(
										ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "parsedData"), "Ilan", cx, activation),
												ScriptRuntime.name(cx, activation, "i"), cx, activation), "sIl", cx, activation), ","),
										ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "parsedData"), "Ilan", cx, activation),
												ScriptRuntime.name(cx, activation, "i"), cx, activation), "sYakitTuru", cx, activation), cx), ","),
										ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "parsedData"), "Ilan", cx, activation),
												ScriptRuntime.name(cx, activation, "i"), cx, activation), "sVitesTipi", cx, activation), cx),
								cx, activation, "arabaDetay");
						// Price text is FormattedFiyat, a space, then sParaBirimi, for example
						// "1.000 X".
						ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "fiyat"),
								ScriptRuntime.add(ScriptRuntime.add(
										ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "parsedData"), "Ilan", cx, activation),
												ScriptRuntime.name(cx, activation, "i"), cx, activation), "FormattedFiyat", cx, activation), " "),
										ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "parsedData"), "Ilan", cx, activation),
												ScriptRuntime.name(cx, activation, "i"), cx, activation), "sParaBirimi", cx, activation), cx),
								cx, activation, "fiyat");
						// Loose equality with "", so a link of 0 or false also gets the
						// placeholder. An undefined link does not match and is passed to the image
						// view as undefined.
						if (ScriptRuntime.eq(ScriptRuntime.name(cx, activation, "resimLink"), "")) {
							/* placeholder image for listings without a picture */
							ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "resimLink"),
									"http://www.carlistings.example/css/img/no-image.png", cx, activation, "resimLink");
						}
						// Every row gets the same className value.
						ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "rowProduct"),
								OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(
										ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Ti"), "UI", cx, activation),
										"createTableViewRow", cx, activation),
										ScriptRuntime.lastStoredScriptable(cx),
										ScriptRuntime.newObjectLiteral(new Object[] { "className" }, new Object[] { "someClassName" },
												new int[] { 0 }, cx, activation), cx, activation),
								cx, activation, "rowProduct");
						/* alternate row colours */
						if (ScriptRuntime.toBoolean(ScriptRuntime.name(cx, activation, "evenRow"))) {
							// evenRow starts false, so the first row takes the else branch (#fff)
							// and flips the flag. Three rows come out #fff, #eef, #fff, and all of
							// them use #ffbd25 when selected.
							ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, activation, "rowProduct"), "backgroundSelectedColor", "#ffbd25", cx);
							ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, activation, "rowProduct"), "backgroundColor", "#eef", cx);
							ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "evenRow"), Boolean.FALSE, cx, activation, "evenRow");
						} else {
							ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, activation, "rowProduct"), "backgroundSelectedColor", "#ffbd25", cx);
							ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, activation, "rowProduct"), "backgroundColor", "#fff", cx);
							ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "evenRow"), Boolean.TRUE, cx, activation, "evenRow");
						}
						// Looked up by name on every row, so all rows share the global value set
						// by the script (75).
						ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, activation, "rowProduct"), "height",
								ScriptRuntime.name(cx, activation, "tableRowHeight"), cx);
						// hasChild is false on every row.
						ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, activation, "rowProduct"), "hasChild", Boolean.FALSE, cx);
						// The row keeps the entry's ilanid. The click handler compares that value
						// with 0 to choose between opening a detail window and the listResults
						// path.
						ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, activation, "rowProduct"), "value",
								ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "parsedData"), "Ilan", cx, activation),
										ScriptRuntime.name(cx, activation, "i"), cx, activation), "ilanid", cx, activation), cx);

						// The image box spans x 2–55 and y 17–57 inside the 75 px row.
						ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "imgProduct"),
								OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(
										ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Ti"), "UI", cx, activation),
										"createImageView", cx, activation),
										ScriptRuntime.lastStoredScriptable(cx),
										ScriptRuntime.newObjectLiteral(new Object[] { "image", "top", "left", "height", "width" },
												new Object[] { ScriptRuntime.name(cx, activation, "resimLink"), IMAGE_TOP, SPACING, IMAGE_HEIGHT, IMAGE_WIDTH },
												new int[] { 0, 0, 0, 0, 0 }, cx, activation), cx, activation),
								cx, activation, "imgProduct");
						method = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "rowProduct"), "add", cx, activation);
						methodThis = ScriptRuntime.lastStoredScriptable(cx);
						OptRuntime.call1(method, methodThis, ScriptRuntime.name(cx, activation, "imgProduct"), cx, activation);

						// Top line: bold text at top 10, from x=60 to 10 px short of the right
						// edge, left aligned.
						ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "lblMarkaModel"),
								OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(
										ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Ti"), "UI", cx, activation),
										"createLabel", cx, activation),
										ScriptRuntime.lastStoredScriptable(cx),
										ScriptRuntime.newObjectLiteral(new Object[] { "color", "text", "font", "top", "left", "right", "height", "textAlign" },
												new Object[] { "#336699", ScriptRuntime.name(cx, activation, "markaModel"),
														ScriptRuntime.newObjectLiteral(new Object[] { "fontSize", "fontFamily", "fontWeight" },
																new Object[] { FONT_SIZE_MEDIUM, "Helvetica Neue", "bold" }, new int[] { 0, 0, 0 }, cx, activation),
														MARGIN, LABEL_LEFT, MARGIN, LABEL_HEIGHT, "left" },
												new int[] { 0, 0, 0, 0, 0, 0, 0, 0 }, cx, activation), cx, activation),
								cx, activation, "lblMarkaModel");
						method = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "rowProduct"), "add", cx, activation);
						methodThis = ScriptRuntime.lastStoredScriptable(cx);
						OptRuntime.call1(method, methodThis, ScriptRuntime.name(cx, activation, "lblMarkaModel"), cx, activation);

						// Middle line, left side: red text of the form kilometre + " KM" at top 30
						// and x=60, with automatic width.
						ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "lblKilometre"),
								OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(
										ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Ti"), "UI", cx, activation),
										"createLabel", cx, activation),
										ScriptRuntime.lastStoredScriptable(cx),
										ScriptRuntime.newObjectLiteral(new Object[] { "color", "text", "font", "top", "left", "height", "width" },
												new Object[] { "#f00", ScriptRuntime.add(ScriptRuntime.name(cx, activation, "kilometre"), " KM"),
														ScriptRuntime.newObjectLiteral(new Object[] { "fontSize", "fontFamily", "fontWeight" },
																new Object[] { FONT_SIZE_SMALL, "Helvetica Neue", "normal" }, new int[] { 0, 0, 0 }, cx, activation),
														DEFAULT_SIZE, LABEL_LEFT, LABEL_HEIGHT, "auto" },
												new int[] { 0, 0, 0, 0, 0, 0, 0 }, cx, activation), cx, activation),
								cx, activation, "lblKilometre");
						method = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "rowProduct"), "add", cx, activation);
						methodThis = ScriptRuntime.lastStoredScriptable(cx);
						OptRuntime.call1(method, methodThis, ScriptRuntime.name(cx, activation, "lblKilometre"), cx, activation);

						// Bottom line: the comma-joined details at top 50, from x=60 to 10 px
						// short of the right edge.
						ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "lblArabaDetay"),
								OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(
										ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Ti"), "UI", cx, activation),
										"createLabel", cx, activation),
										ScriptRuntime.lastStoredScriptable(cx),
										ScriptRuntime.newObjectLiteral(new Object[] { "color", "text", "font", "top", "left", "right", "textAlign", "height" },
												new Object[] { "#1f1f1f", ScriptRuntime.name(cx, activation, "arabaDetay"),
														ScriptRuntime.newObjectLiteral(new Object[] { "fontSize", "fontFamily", "fontWeight" },
																new Object[] { FONT_SIZE_SMALL, "Helvetica Neue", "normal" }, new int[] { 0, 0, 0 }, cx, activation),
														LABEL_TOP, LABEL_LEFT, MARGIN, "left", LABEL_HEIGHT },
												new int[] { 0, 0, 0, 0, 0, 0, 0, 0 }, cx, activation), cx, activation),
								cx, activation, "lblArabaDetay");
						method = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "rowProduct"), "add", cx, activation);
						methodThis = ScriptRuntime.lastStoredScriptable(cx);
						OptRuntime.call1(method, methodThis, ScriptRuntime.name(cx, activation, "lblArabaDetay"), cx, activation);

						// Middle line, right side: bold, right-aligned price at top 30, 10 px from
						// the right edge. It shares its line with the kilometre label.
						ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "lblFiyat"),
								OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(
										ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Ti"), "UI", cx, activation),
										"createLabel", cx, activation),
										ScriptRuntime.lastStoredScriptable(cx),
										ScriptRuntime.newObjectLiteral(new Object[] { "color", "text", "font", "top", "right", "height", "textAlign" },
												new Object[] { "#1f1f1f", ScriptRuntime.name(cx, activation, "fiyat"),
														ScriptRuntime.newObjectLiteral(new Object[] { "fontSize", "fontFamily", "fontWeight" },
																new Object[] { FONT_SIZE_SMALL, "Helvetica Neue", "bold" }, new int[] { 0, 0, 0 }, cx, activation),
														DEFAULT_SIZE, MARGIN, LABEL_HEIGHT, "right" },
												new int[] { 0, 0, 0, 0, 0, 0, 0 }, cx, activation), cx, activation),
								cx, activation, "lblFiyat");
						method = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "rowProduct"), "add", cx, activation);
						methodThis = ScriptRuntime.lastStoredScriptable(cx);
						OptRuntime.call1(method, methodThis, ScriptRuntime.name(cx, activation, "lblFiyat"), cx, activation);

						// Bottom line, right side: sSite right-aligned at top 50, drawn in the
						// same band as the details label.
						ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "lblKaynak"),
								OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(
										ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Ti"), "UI", cx, activation),
										"createLabel", cx, activation),
										ScriptRuntime.lastStoredScriptable(cx),
										ScriptRuntime.newObjectLiteral(new Object[] { "color", "text", "font", "top", "right", "height", "textAlign" },
												new Object[] { "#1f1f1f",
														ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "parsedData"), "Ilan", cx, activation),
																ScriptRuntime.name(cx, activation, "i"), cx, activation), "sSite", cx, activation),
														ScriptRuntime.newObjectLiteral(new Object[] { "fontSize", "fontFamily", "fontWeight" },
																new Object[] { FONT_SIZE_SMALL, "Helvetica Neue", "normal" }, new int[] { 0, 0, 0 }, cx, activation),
														LABEL_TOP, MARGIN, LABEL_HEIGHT, "right" },
												new int[] { 0, 0, 0, 0, 0, 0, 0 }, cx, activation), cx, activation),
								cx, activation, "lblKaynak");
						method = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "rowProduct"), "add", cx, activation);
						methodThis = ScriptRuntime.lastStoredScriptable(cx);
						OptRuntime.call1(method, methodThis, ScriptRuntime.name(cx, activation, "lblKaynak"), cx, activation);

						// A row joins the section only after all five children are added. An
						// exception part-way through a row leaves that row out, and the table is
						// not created at all.
						method = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "sectionFI"), "add", cx, activation);
						methodThis = ScriptRuntime.lastStoredScriptable(cx);
						OptRuntime.call1(method, methodThis, ScriptRuntime.name(cx, activation, "rowProduct"), cx, activation);
					}
					// The indicator is hidden before the global is set to null. Since actInd is
					// not an onLoad local, the null replaces the script-level value.
					OptRuntime.callProp0(ScriptRuntime.name(cx, activation, "actInd"), "hide", cx, activation);
					ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "actInd"), null, cx, activation, "actInd");
					// Keys and values pair up by position: data=dataTable, style=GROUPED, top=0,
					// bottom=2, left=0, right=0, searchHidden=false, visible=true,
					// scrollable=true.
					ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "tableview"),
							OptRuntime.call1(
									ScriptRuntime.getPropFunctionAndThis(
											ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Titanium"), "UI", cx, activation),
											"createTableView", cx, activation),
									ScriptRuntime.lastStoredScriptable(cx),
									ScriptRuntime.newObjectLiteral(
											new Object[] { "data", "style", "top", "bottom", "left", "right", "searchHidden", "visible", "scrollable" },
											new Object[] {
													ScriptRuntime.name(cx, activation, "dataTable"),
													ScriptRuntime.getObjectProp(
															ScriptRuntime.getObjectProp(
																	ScriptRuntime.getObjectProp(
																			ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Titanium"),
																					"UI", cx, activation), "iPhone", cx, activation), "TableViewStyle",
																	cx, activation), "GROUPED", cx, activation),
													OptRuntime.zeroObj, SPACING, OptRuntime.zeroObj, OptRuntime.zeroObj,
													Boolean.FALSE, Boolean.TRUE, Boolean.TRUE },
											new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0 }, cx, activation), cx, activation),
							cx, activation, "tableview");
					method = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "tableview"), "addEventListener", cx, activation);
					methodThis = ScriptRuntime.lastStoredScriptable(cx);
					// The click handler's parent scope is this call's activation, so it resolves
					// names through onLoad's locals first and then the script scope. Its
					// parentFunction is copied from this handler, which makes it the script
					// instance.
					handler = new favoriIlanlar(activation, cx, 3);
					handler.parentFunction = callee.parentFunction;
					OptRuntime.call2(method, methodThis, "click", handler, cx, activation);
					// The table reaches the window only on this path. A null body and a caught
					// exception both leave the window without a table.
					method = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "myWin"), "add", cx, activation);
					methodThis = ScriptRuntime.lastStoredScriptable(cx);
					OptRuntime.call1(method, methodThis, ScriptRuntime.name(cx, activation, "tableview"), cx, activation);
				} else {
					// A body of "null" builds nothing and only hides the indicator.
					OptRuntime.callName0("hideIndicator", cx, activation);
				}
			} catch (JavaScriptException | EvaluatorException | EcmaError ex) {
				/* catch (E) { alert(E); hideIndicator(); } */
				Scriptable catchScope = ScriptRuntime.enterWith(ScriptRuntime.newCatchScope(ex, null, "E", cx, activation), cx, activation);
				OptRuntime.callName(new Object[] { ScriptRuntime.name(cx, catchScope, "E") }, "alert", cx, catchScope);
				OptRuntime.callName0("hideIndicator", cx, catchScope);
				ScriptRuntime.leaveWith(catchScope);
			}
			// The callback's result is always undefined, both on success and after a caught error.
			return Undefined.instance;
		} finally {
			ScriptRuntime.exitActivationFunction(cx);
		}
	}

	/**
	 * Click listener for the table. It branches on the clicked row's value, which holds the ilanid
	 * assigned in onLoad.
	 */
	private static Object onRowClick(favoriIlanlar callee, Context cx, Scriptable scope, Scriptable thisObj, Object args[]) {
		// Resolves through onLoad's activation, the scope given when the handler was constructed.
		Scriptable localScope = callee.getParentScope();
		Object event = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
		Object win;
		Callable method;
		Scriptable methodThis;
		// Loose comparison with 0: values such as "12" or 12 open a detail window, while 0, "0"
		// and "" take the else branch. null does not equal 0, so it opens a window with a null
		// ilanid.
		if (!ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(event, "rowData", cx, localScope), "value", cx, localScope),
				OptRuntime.zeroObj)) {
			// The new window loads detail.js and carries the row's ilanid as a window property.
			win = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(
					ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, localScope, "Titanium"), "UI", cx, localScope),
					"createWindow", cx, localScope),
					ScriptRuntime.lastStoredScriptable(cx),
					ScriptRuntime.newObjectLiteral(new Object[] { "url", "ilanid", "barColor" },
							new Object[] { "detail.js",
									ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(event, "rowData", cx, localScope), "value", cx, localScope),
									"#2c2a2a" }, new int[] { 0, 0, 0 }, cx, localScope), cx, localScope);
			// The window opens in the current tab with animation.
			method = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(
					ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, localScope, "Titanium"), "UI", cx, localScope), "currentTab",
					cx, localScope), "open", cx, localScope);
			methodThis = ScriptRuntime.lastStoredScriptable(cx);
			OptRuntime.call2(method, methodThis, win,
					ScriptRuntime.newObjectLiteral(new Object[] { "animated" }, new Object[] { Boolean.TRUE }, new int[] { 0 }, cx, localScope),
					cx, localScope);
		} else {
			// The clicked row index is stored under deleteRowIndex before listResults runs, so
			// anything that resolves that name during the call sees this index.
			ScriptRuntime.setName(ScriptRuntime.bind(cx, localScope, "deleteRowIndex"),
					ScriptRuntime.getObjectProp(event, "index", cx, localScope), cx, localScope, "deleteRowIndex");
			OptRuntime.callName0("listResults", cx, localScope);
		}
		return Undefined.instance;
	}

	/**
	 * Top-level instance with id 0. It gets no parent scope here, because exec receives the scope
	 * to run in.
	 */
	public favoriIlanlar()
	{
		id = 0;
	}

	/**
	 * Handler instance. 2 → onload and 3 → click; every other id, including 1, goes through
	 * initOnError.
	 */
	public favoriIlanlar(Scriptable scope, Context cx, int id)
	{
		super();
		this.id = id;
		switch (id) {
		default:
			initOnError(cx, scope);
			break;
		case 2:
			initOnLoad(cx, scope);
			break;
		case 3:
			initOnClick(cx, scope);
			break;
		}
	}

	/**
	 * Each init method only calls initScriptFunction, which sets this function's parent scope to
	 * scope; getParentScope later returns that scope to the handler bodies.
	 */
	private final void initOnError(Context cx, Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}

	private final void initOnLoad(Context cx, Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}

	private final void initOnClick(Context cx, Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}

	/**
	 * Passes a fresh id-0 instance and the command-line arguments to TiScriptRunner.main.
	 */
	public static void main(String args[])
	{
		TiScriptRunner.main(new favoriIlanlar(), args);
	}

	/**
	 * If no top-level call is active, doTopCall sets one up and calls back into this method, which
	 * then reaches the switch. Each id is routed to its static body, with 0 and any unknown id
	 * going to the script body.
	 */
	@Override
	public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object args[])
	{
		Object finalResult;
		if (!ScriptRuntime.hasTopCall(cx)) {
			finalResult = ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
		} else {
			switch (id) {
			default:
				finalResult = script(this, cx, scope, thisObj, args);
				break;
			case 1:
				finalResult = onError(this, cx, scope, thisObj, args);
				break;
			case 2:
				finalResult = onLoad(this, cx, scope, thisObj, args);
				break;
			case 3:
				finalResult = onRowClick(this, cx, scope, thisObj, args);
				break;
			}
		}

		return finalResult;
	}

	/**
	 * Runs the top-level body with scope as both scope and this, and with null arguments; script
	 * never reads its arguments.
	 */
	@Override
	public final Object exec(Context cx, Scriptable scope)
	{
		return call(cx, scope, scope, null);
	}

	/**
	 * Every id reports an empty function name.
	 */
	@Override
	public String getFunctionName()
	{
		String s;
		switch (id) {
		default:
			s = "";
			break;
		}
		return s;
	}

	/**
	 * 0 is Rhino's default language version.
	 */
	@Override
	public int getLanguageVersion()
	{
		return 0;
	}

	/**
	 * Each count must equal the number of names getParamOrVarName returns for that id: 5 script
	 * globals, 1 for onError, 20 onLoad locals (indexes 0–19) and 2 for the click handler.
	 * initScript and createFunctionActivation declare exactly this many.
	 */
	@Override
	public int getParamAndVarCount()
	{
		int count;
		switch (id) {
		default:
			count = 5;
			break;
		case 1:
			count = 1;
			break;
		case 2:
			count = 20;
			break;
		case 3:
			count = 2;
			break;
		}
		return count;
	}

	/**
	 * Only onError (1) and the click handler (3) take a parameter, e. The script and onLoad take
	 * none, and onLoad's 20 names are all variables.
	 */
	@Override
	public int getParamCount()
	{
		int count;
		switch (id) {
		default:
			count = 0;
			break;
		case 1:
			count = 1;
			break;
		case 2:
			count = 0;
			break;
		case 3:
			count = 1;
			break;
		}
		return count;
	}

	/**
	 * Every id and index returns false, so none of the declared names is treated as a constant.
	 */
	@Override
	public boolean getParamOrVarConst(int index)
	{
		switch (id) {
		default:
			switch (index) {
			default:
				return false;
			}
		case 1:
			break;
		case 2:
			switch (index) {
			default:
				return false;
			}
		case 3:
			switch (index) {
			default:
				return false;
			}
		}
		return false;
	}

	/**
	 * Index 0 falls into each default branch, and so does any index past the last case. For id 1,
	 * every index yields "e". Renaming a local means changing it both here and in the matching
	 * bind/name calls.
	 */
	@Override
	public String getParamOrVarName(int index)
	{
		String s;
		switch (id) {
		default:
			switch (index) {
			default:
				s = "myWin";
				break;
			case 1:
				s = "xhrFavoriIlanlar";
				break;
			case 2:
				s = "tableRowHeight";
				break;
			case 3:
				s = "postData";
				break;
			case 4:
				s = "dataURL";
				break;

			}
			break;
		case 1:
			s = "e";
			break;
		case 2:
			switch (index) {
			default:
				s = "dataTable";
				break;
			case 1:
				s = "sectionFI";
				break;
			case 2:
				s = "responseText";
				break;
			case 3:
				s = "parsedData";
				break;
			case 4:
				s = "markaIndex";
				break;
			case 5:
				s = "evenRow";
				break;
			case 6:
				s = "i";
				break;
			case 7:
				s = "markaModel";
				break;
			case 8:
				s = "resimLink";
				break;
			case 9:
				s = "kilometre";
				break;
			case 10:
				s = "arabaDetay";
				break;
			case 11:
				s = "fiyat";
				break;
			case 12:
				s = "rowProduct";
				break;
			case 13:
				s = "imgProduct";
				break;
			case 14:
				s = "lblMarkaModel";
				break;
			case 15:
				s = "lblKilometre";
				break;
			case 16:
				s = "lblArabaDetay";
				break;
			case 17:
				s = "lblFiyat";
				break;
			case 18:
				s = "lblKaynak";
				break;
			case 19:
				s = "tableview";
				break;
			}
			break;
		case 3:
			switch (index) {
			default:
				s = "e";
				break;
			case 1:
				s = "win";
				break;
			}
			break;

		}
		return s;
	}
}
