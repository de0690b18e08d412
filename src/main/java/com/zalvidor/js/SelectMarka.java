/*
 * Builds a Titanium window that lists entries from a JSON list in a grouped table and reports the
 * one the user taps. The top-level script (runScript) binds shared names in the script scope:
 * myWin, dataTable with its single section, the HTTP client xhr and the cache file fileMarka. It
 * also wires xhr's callbacks and an open listener on the window. On open, onWindowOpen parses the
 * cached file if it is long enough and valid, otherwise it POSTs to the server, and onXhrLoad
 * parses and caches the reply. parseMarkaJSON adds one row per entry through markaEkle, then
 * builds the table and its click listener, and onRowClick hands the picked name and id back. A
 * single class serves all seven bodies, with functionId choosing which one call runs.
 */
package com.zalvidor.js;

import org.appcelerator.titanium.TiScriptRunner;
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

/**
 * Each instance is either the top-level script (functionId 0, made by the no-arg constructor) or
 * one of six inner functions; Rhino reaches them all through call, and the parameter tables at the
 * end describe each function's slots.
 */
public class SelectMarka extends NativeFunction implements Script
{
	/**
	 * Row height for markaEkle rows; the label starts at labelTop 7 and is labelHeight 26 high, so
	 * it ends at 33 and leaves 7 below it inside the 40-high row.
	 */
	private static Integer rowHeight = new Integer(40);
	private static Integer fontSize = new Integer(12);
	private static Integer labelTop = new Integer(7);
	/**
	 * Used for both the label's left and right, so the label is 20 narrower than its row.
	 */
	private static Integer labelMargin = new Integer(10);
	private static Integer labelHeight = new Integer(26);
	/**
	 * onWindowOpen uses the cached file only when its length is strictly above this: a length of
	 * 100 still triggers a fetch, 101 gets parsed.
	 */
	private static Integer minFileLength = new Integer(100);
	/**
	 * The order here matters because later functions look names up in this scope. The include runs
	 * ahead of every call to names this file never defines (showIndicator, hideIndicator,
	 * addMilReklam, appDataRootURL, adHeight). The shared names exist before any handler runs, and
	 * xhr has both callbacks before the open listener can send.
	 */
	private static Object runScript(SelectMarka self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
	    // Declares the script's variables in scope before the function objects are created and
	    // bound into it.
	    ScriptRuntime.initScript(self, thisObj, cx, scope, false);
	    // function statements are defined in the script scope by initFunction
	    SelectMarka markaEkleFunction = new SelectMarka(scope, cx, 1);
	    // enclosing links each inner function back to this top-level instance.
	    markaEkleFunction.enclosing = self;
	    OptRuntime.initFunction(markaEkleFunction, 1, scope, cx);
	    // Bound by name as well, since onXhrLoad and onWindowOpen call it through the scope, not
	    // through this Java variable.
	    SelectMarka parseMarkaJSONFunction = new SelectMarka(scope, cx, 4);
	    parseMarkaJSONFunction.enclosing = self;
	    OptRuntime.initFunction(parseMarkaJSONFunction, 1, scope, cx);
	    // Ti.include loads utility.js into the same scope before anything else below runs.
	    OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Ti"), "include", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "utility.js", cx, scope);
	    ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "myWin"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "currentWindow", cx, scope), cx, scope, "myWin");
	    ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "selectedMarka"), "", cx, scope, "selectedMarka");
	    // dataTable holds exactly one section; markaEkle adds every row to that section and
	    // parseMarkaJSON later passes dataTable as the table's data.
	    ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "dataTable"), OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, scope), cx, scope, "dataTable");
	    ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "section"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createTableViewSection", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(ScriptRuntime.emptyArgs, ScriptRuntime.emptyArgs, new int[0], cx, scope), cx, scope), cx, scope, "section");
	    OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "dataTable"), "push", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "section"), cx, scope);
	    // One HTTP client is shared; its callbacks are set once below, before onWindowOpen can
	    // open and send it.
	    ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "xhr"), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "Network", cx, scope), "createHTTPClient", cx, scope), cx, scope, "xhr");
	    // The cache file marka.txt in the app data directory: read by onWindowOpen, written by
	    // onXhrLoad after a successful parse.
	    ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "fileMarka"), OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Filesystem", cx, scope), "getFile", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Filesystem", cx, scope), "applicationDataDirectory", cx, scope), "marka.txt", cx, scope), cx, scope, "fileMarka");
	    // The onerror and onload callbacks are instances of this class; when Titanium calls them,
	    // call runs body 2 or 3.
	    SelectMarka onErrorHandler = new SelectMarka(scope, cx, 2);
	    onErrorHandler.enclosing = self;
	    ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "xhr"), "onerror", onErrorHandler, cx);
	    SelectMarka onLoadHandler = new SelectMarka(scope, cx, 3);
	    onLoadHandler.enclosing = self;
	    ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "xhr"), "onload", onLoadHandler, cx);
	    // Loading waits for the window's open event, so nothing is fetched or parsed while the
	    // script itself runs.
	    SelectMarka openHandler = new SelectMarka(scope, cx, 6);
	    openHandler.enclosing = self;
	    OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "myWin"), "addEventListener", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "open", openHandler, cx, scope);
	    // The value addMilReklam(myWin) returns becomes the script's result.
	    return OptRuntime.callName(new Object[] { ScriptRuntime.name(cx, scope, "myWin") }, "addMilReklam", cx, scope);
	}

	/**
	 * Builds one row and its label from a name and an id and adds the row to the shared section;
	 * it reads and writes only through its parent scope, so its locals stay Java locals.
	 */
	private static Object markaEkle(SelectMarka self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
	    Scriptable parentScope = self.getParentScope();
	    // Pads to two arguments, so markaEkle("x") gets markaId undefined rather than an index
	    // error.
	    Object[] markaEkleArgs = args.length < 2 ? ScriptRuntime.padArguments(args, 2) : args;
	    Object markaAdi = markaEkleArgs[0];
	    Object markaId = markaEkleArgs[1];
	    Object rowProduct = Undefined.instance;
	    Object lblMarka = Undefined.instance;
	    // markaId and markaAdi are stored on the row itself, which is how onRowClick gets them
	    // back from e.rowData.
	    rowProduct = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "UI", cx, parentScope), "createTableViewRow", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "className", "height", "backgroundColor", "markaId", "markaAdi" }, new Object[] { "someClassName", rowHeight, "#fff", markaId, markaAdi }, new int[] { 0,0,0,0,0 }, cx, parentScope), cx, parentScope);
	    lblMarka = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "UI", cx, parentScope), "createLabel", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "color", "text", "font", "top", "left", "right", "height", "textAlign" }, new Object[] { "#336699", markaAdi, ScriptRuntime.newObjectLiteral(new Object[] { "fontSize", "fontFamily", "fontWeight" }, new Object[] { fontSize, "Helvetica Neue", "bold" }, new int[] { 0,0,0 }, cx, parentScope), labelTop, labelMargin, labelMargin, labelHeight, "left" }, new int[] { 0,0,0,0,0,0,0,0 }, cx, parentScope), cx, parentScope);
	    // The label goes into the row before the row goes into the section.
	    OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(rowProduct, "add", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), lblMarka, cx, parentScope);
	    OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "section"), "add", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), rowProduct, cx, parentScope);
	    return Undefined.instance;
	}

	/**
	 * Runs when the request fails: it hides the indicator shown by onWindowOpen and alerts;
	 * nothing is parsed or cached and no table is built.
	 */
	private static Object onXhrError(SelectMarka self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
	    Scriptable parentScope = self.getParentScope();
	    OptRuntime.callName0("hideIndicator", cx, parentScope);
	    OptRuntime.callName(new Object[] { "ornek.example'a bağlanılamıyor. Lütfen internet bağlantınızı kontrol ediniz!" }, "alert", cx, parentScope);
	    return Undefined.instance;
	}

	/**
	 * Handles the server reply inside an activation object that holds its local responseText,
	 * which is then passed on to parseMarkaJSON.
	 */
	private static Object onXhrLoad(SelectMarka self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
	    Scriptable activation = ScriptRuntime.createFunctionActivation(self, self.getParentScope(), args);
	    ScriptRuntime.enterActivationFunction(cx, activation);
	    try
	    {
	        try
	        {
	            // thisObj is the HTTP client that fired onload
	            ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "responseText"), ScriptRuntime.getObjectProp(thisObj, "responseText", cx), cx, activation, "responseText");
	            // Loose equality with the string "null": a reply whose text is exactly null is
	            // neither parsed nor written, yet the indicator below is still hidden.
	            if (!ScriptRuntime.eq(ScriptRuntime.name(cx, activation, "responseText"), "null"))
	            {
	                // The response is written to marka.txt only after it has been parsed, so
	                // text that JSON.parse rejects is never cached.
	                OptRuntime.callName(new Object[] { ScriptRuntime.name(cx, activation, "responseText") }, "parseMarkaJSON", cx, activation);
	                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "fileMarka"), "write", cx, activation), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, activation, "responseText"), cx, activation);
	            }
	            // Reached only when parsing and writing both succeed or were skipped; the catch
	            // path hides the indicator on its own.
	            OptRuntime.callName0("hideIndicator", cx, activation);
	        }
	        catch (JavaScriptException | EvaluatorException | EcmaError e)
	        {
	            // Binds the caught exception as E in a scope of its own so the alert can show it.
	            Scriptable catchScope = ScriptRuntime.enterWith(ScriptRuntime.newCatchScope(e, null, "E", cx, activation), cx, activation);
	            OptRuntime.callName(new Object[] { ScriptRuntime.name(cx, catchScope, "E") }, "alert", cx, catchScope);
	            OptRuntime.callName0("hideIndicator", cx, catchScope);
	            ScriptRuntime.leaveWith(catchScope);
	        }
	        return Undefined.instance;
	    }
	    finally
	    {
	        // Runs on every exit, including exceptions not caught above, so this activation never
	        // stays current after the method returns.
	        ScriptRuntime.exitActivationFunction(cx);
	    }
	}

	/**
	 * Throws on text JSON.parse rejects and has no catch of its own, so onXhrLoad and onWindowOpen
	 * each handle that failure. Its responseText is the first parameter, slot 0 in the tables
	 * below.
	 */
	private static Object parseMarkaJSON(SelectMarka self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
	    Scriptable activation = ScriptRuntime.createFunctionActivation(self, self.getParentScope(), args);
	    ScriptRuntime.enterActivationFunction(cx, activation);
	    try
	    {
	        Object parsedData = Undefined.instance;
	        // Parsing comes first, so rejected text adds no rows at all.
	        parsedData = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "JSON"), "parse", cx, activation), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, activation, "responseText"), cx, activation);
	        parsedData = ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "parsedData"), parsedData, cx, activation, "parsedData");
	        Object markaIndex = Undefined.instance;
	        markaIndex = ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "markaIndex"), OptRuntime.oneObj, cx, activation, "markaIndex");
	        // The fixed first row always has the id "0" and comes ahead of the parsed entries.
	        OptRuntime.callName(new Object[] { "Bütün Markalar", "0" }, "markaEkle", cx, activation);
	        // for (i in parsedData.MarkaModel)
	        Object i = Undefined.instance;
	        // For {"MarkaModel":[{"MarkaId":5,"MarkaName":"A"}]} the loop sees the key "0" and
	        // calls markaEkle("A", 5), giving two rows together with the fixed one.
	        Object markaModels = ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "parsedData"), "MarkaModel", cx, activation);
	        Object enumeration = ScriptRuntime.enumInit(markaModels, cx, 0);
	        while (ScriptRuntime.toBoolean(ScriptRuntime.enumNext(enumeration)))
	        {
	            i = ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "i"), ScriptRuntime.enumId(enumeration, cx), cx, activation, "i");
	            {
	                Object markaId = Undefined.instance;
	                markaId = ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "parsedData"), "MarkaModel", cx, activation), ScriptRuntime.name(cx, activation, "i"), cx, activation), "MarkaId", cx, activation);
	                markaId = ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "markaId"), markaId, cx, activation, "markaId");
	                Object markaAdi = Undefined.instance;
	                markaAdi = ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "parsedData"), "MarkaModel", cx, activation), ScriptRuntime.name(cx, activation, "i"), cx, activation), "MarkaName", cx, activation);
	                markaAdi = ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "markaAdi"), markaAdi, cx, activation, "markaAdi");
	                OptRuntime.callName(new Object[] { ScriptRuntime.name(cx, activation, "markaAdi"), ScriptRuntime.name(cx, activation, "markaId") }, "markaEkle", cx, activation);
	            }
	        }
	        Object tableview = Undefined.instance;
	        // The table takes dataTable, whose one section already holds every row. top, left and
	        // right are 0 and bottom is adHeight, so the table fills the window except for that
	        // strip at the bottom.
	        tableview = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Titanium"), "UI", cx, activation), "createTableView", cx, activation), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "data", "style", "top", "left", "right", "bottom", "searchHidden", "visible", "scrollable" }, new Object[] { ScriptRuntime.name(cx, activation, "dataTable"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Titanium"), "UI", cx, activation), "iPhone", cx, activation), "TableViewStyle", cx, activation), "GROUPED", cx, activation), OptRuntime.zeroObj, OptRuntime.zeroObj, OptRuntime.zeroObj, ScriptRuntime.name(cx, activation, "adHeight"), Boolean.FALSE, Boolean.TRUE, Boolean.TRUE }, new int[] { 0,0,0,0,0,0,0,0,0 }, cx, activation), cx, activation);
	        tableview = ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "tableview"), tableview, cx, activation, "tableview");
	        // The click handler is scoped to this activation, so its name lookups pass through
	        // here to the script scope; enclosing is copied so it still points at the top-level
	        // instance.
	        SelectMarka clickHandler = new SelectMarka(activation, cx, 5);
	        clickHandler.enclosing = self.enclosing;
	        OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "tableview"), "addEventListener", cx, activation), ScriptRuntime.lastStoredScriptable(cx), "click", clickHandler, cx, activation);
	        // Each call of parseMarkaJSON adds a new table view to myWin.
	        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "myWin"), "add", cx, activation), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, activation, "tableview"), cx, activation);
	        return Undefined.instance;
	    }
	    finally
	    {
	        ScriptRuntime.exitActivationFunction(cx);
	    }
	}

	/**
	 * Hands the picked row back in three steps: the window gets markaAdi and markaId first, then
	 * it closes, then the app-wide markaWindowClosed event carries the same two values. The fixed
	 * first row reports the id "0".
	 */
	private static Object onRowClick(SelectMarka self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
	    Scriptable parentScope = self.getParentScope();
	    // Pads to one argument, so a call without an event still reaches e, as undefined.
	    Object[] handlerArgs = args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args;
	    Object e = handlerArgs[0];
	    ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "myWin"), "markaAdi", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e, "rowData", cx, parentScope), "markaAdi", cx, parentScope), cx);
	    ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, parentScope, "myWin"), "markaId", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e, "rowData", cx, parentScope), "markaId", cx, parentScope), cx);
	    OptRuntime.callProp0(ScriptRuntime.name(cx, parentScope, "myWin"), "close", cx, parentScope);
	    OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "App", cx, parentScope), "fireEvent", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "markaWindowClosed", ScriptRuntime.newObjectLiteral(new Object[] { "markaAdi", "markaId" }, new Object[] { ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e, "rowData", cx, parentScope), "markaAdi", cx, parentScope), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e, "rowData", cx, parentScope), "markaId", cx, parentScope) }, new int[] { 0,0 }, cx, parentScope), cx, parentScope);
	    return Undefined.instance;
	}

	/**
	 * Open listener: shows the indicator, tries the cache, and falls back to the network. It hides
	 * the indicator itself only on a cache hit; otherwise onXhrLoad or onXhrError hides it.
	 */
	private static Object onWindowOpen(SelectMarka self, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
	    Scriptable parentScope = self.getParentScope();
	    Object[] handlerArgs = args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args;
	    Object e = handlerArgs[0];
	    Object markaFileExists = Undefined.instance;
	    Object fileContent = Undefined.instance;
	    Object fileLength = Undefined.instance;
	    Object responseText = Undefined.instance;
	    Object markaURL = Undefined.instance;
	    Object postData = Undefined.instance;
	    OptRuntime.callName(new Object[] { "Yükleniyor..." }, "showIndicator", cx, parentScope);
	    // Stays false unless the cached text parses, and that is what sends the request below.
	    markaFileExists = Boolean.FALSE;
	    // use the cached list only when the file holds more than minFileLength
	    if (ScriptRuntime.toBoolean(OptRuntime.callProp0(ScriptRuntime.name(cx, parentScope, "fileMarka"), "exists", cx, parentScope)))
	    {
	        fileContent = OptRuntime.callProp0(ScriptRuntime.name(cx, parentScope, "fileMarka"), "read", cx, parentScope);
	        // The length comes from the content just read, and the check below compares it against
	        // minFileLength.
	        fileLength = OptRuntime.callProp0(fileContent, "getLength", cx, parentScope);
	        responseText = OptRuntime.callProp0(fileContent, "getText", cx, parentScope);
	        if (ScriptRuntime.cmp_LT(minFileLength, fileLength))
	        {
	            try
	            {
	                OptRuntime.callName(new Object[] { responseText }, "parseMarkaJSON", cx, parentScope);
	                markaFileExists = Boolean.TRUE;
	                OptRuntime.callName0("hideIndicator", cx, parentScope);
	            }
	            catch (JavaScriptException | EvaluatorException | EcmaError e2)
	            {
	                // a cached list that does not parse is fetched again below
	            }
	        }
	    }
	    // A missing file, a file at or under the threshold, and a file that fails to parse all
	    // land here.
	    if (!ScriptRuntime.toBoolean(markaFileExists))
	    {
	        // The URL is appDataRootURL with mMarkaList.ashx appended by string addition.
	        markaURL = ScriptRuntime.add(ScriptRuntime.name(cx, parentScope, "appDataRootURL"), "mMarkaList.ashx");
	        // The POST body is an empty array.
	        postData = OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, parentScope);
	        OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "xhr"), "open", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), "POST", markaURL, cx, parentScope);
	        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "xhr"), "send", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), postData, cx, parentScope);
	    }
	    return Undefined.instance;
	}

	/**
	 * Chooses the body, name and parameter tables: 0 for the top-level script, 1 to 6 for the
	 * inner functions.
	 */
	private int functionId;
	/**
	 * The top-level instance behind this function; it is set right after construction, not in the
	 * constructor.
	 */
	private SelectMarka enclosing;
	@SuppressWarnings("all")
	private Object[] regExps;
	/**
	 * Each init method only calls initScriptFunction, which sets this function's parent scope and
	 * prototype; the bodies rely on getParentScope returning the scope given to the constructor.
	 */
	private void initMarkaEkle(Context cx, Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}

	private void initOnXhrError(Context cx, Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}

	private void initOnXhrLoad(Context cx, Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}

	private void initParseMarkaJSON(Context cx, Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}

	private void initOnRowClick(Context cx, Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}

	private void initOnWindowOpen(Context cx, Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}

	/**
	 * Used only for the top-level script; no parent scope is set here, and runScript works with
	 * the scope passed to call.
	 */
	public SelectMarka()
	{
		this.functionId = 0;
	}

	/**
	 * functionId is set first, then the init call attaches the scope.
	 */
	public SelectMarka(Scriptable scope, Context cx, int id)
	{
		this.functionId = id;
		// Ids 2 to 6 and the default all end in initScriptFunction. The switch only decides which
		// init method runs, so a new id needs no case here unless its setup differs.
		switch (id)
		{
		case 2:
			initOnXhrError(cx, scope);
			return;
		case 3:
			initOnXhrLoad(cx, scope);
			return;
		case 6:
			initOnWindowOpen(cx, scope);
			return;
		case 4:
			initParseMarkaJSON(cx, scope);
			return;
		case 5:
			initOnRowClick(cx, scope);
			return;
		default:
			initMarkaEkle(cx, scope);
			return;
		}
	}

	public static void main(String[] s)
	{
		// This runs the top-level script through an instance with functionId 0.
		TiScriptRunner.main(new SelectMarka(), s);
	}

	/**
	 * Only markaEkle (1) and parseMarkaJSON (4) have names; the handlers and the top-level script
	 * report an empty name.
	 */
	@Override
	public String getFunctionName()
	{
		switch (this.functionId)
		{
		case 3:
			return "";
		case 6:
			return "";
		case 2:
			return "";
		case 4:
			return "parseMarkaJSON";
		case 5:
			return "";
		case 1:
			return "markaEkle";
		}
		return "";
	}

	@Override
	public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		if (ScriptRuntime.hasTopCall(cx)) {
			// functionId selects the body. 1 to 6 are the inner functions and any other value runs
			// the top-level script. The same numbering must stay in step across the constructor,
			// getFunctionName and the parameter tables.
			switch (this.functionId) {
			case 2:
				return onXhrError(this, cx, scope, thisObj, args);
			case 3:
				return onXhrLoad(this, cx, scope, thisObj, args);
			case 6:
				return onWindowOpen(this, cx, scope, thisObj, args);
			case 4:
				return parseMarkaJSON(this, cx, scope, thisObj, args);
			case 5:
				return onRowClick(this, cx, scope, thisObj, args);
			case 1:
				return markaEkle(this, cx, scope, thisObj, args);
			}
			return runScript(this, cx, scope, thisObj, args);
		}
		// Without an active top call, doTopCall sets one up and calls back into this method, which
		// then takes the switch above.
		return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
	}

	@Override
	public final Object exec(Context cx, Scriptable scope)
	{
		// Runs the top-level script with the scope also as this and no arguments; runScript reads
		// neither.
		return call(cx, scope, scope, null);
	}

	@Override
	public int getLanguageVersion()
	{
		// 0 is Rhino's default language version.
		return 0;
	}

	/**
	 * Counts parameters and locals together, matching the names below: 8 for the top-level script,
	 * 7 for 4 and 6, 4 for 1, 1 for 3 and 5, and 0 for 2.
	 */
	@Override
	public int getParamAndVarCount()
	{
		switch (this.functionId)
		{
		case 3:
			return 1;
		case 6:
			return 7;
		case 2:
			return 0;
		case 4:
			return 7;
		case 5:
			return 1;
		case 1:
			return 4;
		}
		return 8;
	}

	/**
	 * Only leading slots are parameters: markaEkle has 2; 4, 5 and 6 have 1; and responseText in 3
	 * counts as a local, not a parameter.
	 */
	@Override
	public int getParamCount()
	{
		switch (this.functionId)
		{
		case 3:
			return 0;
		case 6:
			return 1;
		case 2:
			return 0;
		case 4:
			return 1;
		case 5:
			return 1;
		case 1:
			return 2;
		}
		return 0;
	}

	/**
	 * Slot 0 falls to each default branch: for 4, index 0 is responseText and index 3 is i; for
	 * the top-level script, index 0 is myWin and index 7 is parseMarkaJSON. Function 2 has no
	 * slots and returns null.
	 */
	@Override
	public String getParamOrVarName(int index)
	{
		switch (this.functionId)
		{
		case 3:
			switch (index)
			{
			default:
				return "responseText";
			}
		case 6:
			switch (index)
			{
			case 1:
				return "markaFileExists";
			case 2:
				return "fileContent";
			case 3:
				return "fileLength";
			case 4:
				return "responseText";
			case 5:
				return "markaURL";
			case 6:
				return "postData";
			default:
				return "e";
			}
		case 2:
			return null;
		case 4:
			switch (index)
			{
			case 1:
				return "parsedData";
			case 2:
				return "markaIndex";
			case 3:
				return "i";
			case 4:
				return "markaId";
			case 5:
				return "markaAdi";
			case 6:
				return "tableview";
			default:
				return "responseText";
			}
		case 5:
			return "e";
		case 1:
			switch (index)
			{
			case 1:
				return "markaId";
			case 2:
				return "rowProduct";
			case 3:
				return "lblMarka";
			default:
				return "markaAdi";
			}
		}
		switch (index)
		{
		case 1:
			return "selectedMarka";
		case 2:
			return "dataTable";
		case 3:
			return "section";
		case 4:
			return "markaEkle";
		case 5:
			return "xhr";
		case 6:
			return "fileMarka";
		case 7:
			return "parseMarkaJSON";
		default:
			return "myWin";
		}
	}

	/**
	 * Every slot of every function is non-constant, so each branch returns false.
	 */
	@Override
	public boolean getParamOrVarConst(int index)
	{
		switch (this.functionId)
		{
		case 3:
			switch (index)
			{
			default:
				return false;
			}
		case 6:
			switch (index)
			{
			default:
				return false;
			}
		case 2:
			switch (index)
			{
			default:
				return false;
			}
		case 4:
			switch (index)
			{
			default:
				return false;
			}
		case 5:
			switch (index)
			{
			default:
				return false;
			}
		case 1:
			switch (index)
			{
			default:
				return false;
			}
		}
		switch (index)
		{
		default:
			return false;
		}
	}
}
