/*
 * Builds a Titanium window that lists the models of one brand, with one Rhino NativeFunction class
 * standing in for several JavaScript functions; functionId picks the body that call runs. The
 * top-level body (runScript) binds the shared scope names myWin, dataTable, section, xhrModel and
 * fileModel, defines modelEkle and parseModelJSON by name, and attaches anonymous handlers for
 * HTTP error, HTTP load and window open. On open, a cached file named after myWin.markaId is
 * parsed if it is long enough; otherwise a POST is sent, and a successful response is parsed and
 * then written to that file. parseModelJSON adds one row per model to the shared section through
 * modelEkle, then builds a table view whose row click stores the chosen model on myWin, closes it
 * and fires modelWindowClosed.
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

public class SelectModel extends NativeFunction implements Script
{
	/**
	 * Layout numbers for each row and its label in modelEkle: the row is 40 high, and the label
	 * starts 7 from the top with height 26, so it ends at 33 and leaves 7 below; 10 is its left
	 * and right inset.
	 */
	private static Integer rowHeight = 40;
	private static Integer fontSize = 12;	
	private static Integer labelTop = 7;
	private static Integer labelMargin = 10;
	private static Integer labelHeight = 26;	
	private static Integer minFileLength = 10;
	
    /**
     * Set to the top-level script instance for each handler made in this class; onRowClick copies
     * it from parseModelJSON's instance, so it points at the same script.
     */
    private SelectModel enclosing;
    private Object[] regExps;
    // Which compiled function this instance runs; 0 is the top-level script.
    private int functionId;
    
	/**
	 * Backs the JavaScript function modelEkle(modelAdi, modelId): builds one row with a label
	 * showing modelAdi and appends it to the shared section. Names are resolved from the parent
	 * scope, the script scope, so section is the one runScript created; the call scope and this
	 * are not used.
	 */
	private static Object modelEkle(SelectModel thisFunction, Context cx, Scriptable callScope, Scriptable thisObj, Object[] args)
	{
	    Scriptable scope = thisFunction.getParentScope();
	    Object[] modelEkleArgs;
	    // Missing arguments are padded with undefined, so modelEkle("x") can still read index 1
	    // without an out-of-range error.
	    if (args.length < 2) {
	        modelEkleArgs = ScriptRuntime.padArguments(args, 2);
	    } else {
	        modelEkleArgs = args;
	    }
	    Object modelAdi = modelEkleArgs[0];
	    Object modelId = modelEkleArgs[1];
	    // modelId and modelAdi are stored as extra row properties so onRowClick can read them back
	    // from e.rowData. Java evaluates arguments left to right, so lastStoredScriptable returns
	    // the this value (Ti.UI) left by the getPropFunctionAndThis call just before it.
	    Object rowProduct = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createTableViewRow", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "className", "height", "backgroundColor", "modelId", "modelAdi" }, new Object[] { "someClassName", rowHeight, "#fff", modelId, modelAdi }, new int[] { 0, 0, 0, 0, 0 }, cx, scope), cx, scope);
	    Object lblModel = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { "color", "text", "font", "top", "left", "right", "height", "textAlign" }, new Object[] { "#336699", modelAdi, ScriptRuntime.newObjectLiteral(new Object[] { "fontSize", "fontFamily", "fontWeight" }, new Object[] { fontSize, "Helvetica Neue", "bold" }, new int[] { 0, 0, 0 }, cx, scope), labelTop, labelMargin, labelMargin, labelHeight, "left" }, new int[] { 0, 0, 0, 0, 0, 0, 0, 0 }, cx, scope), cx, scope);
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(rowProduct, "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), lblModel, cx, scope);
		// section was pushed into dataTable in runScript, and parseModelJSON later hands dataTable
		// to the table view as its data.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "section"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), rowProduct, cx, scope);
	    return Undefined.instance;
	}
	
	/**
	 * Assigned as xhrModel.onerror: hides the loading indicator and shows a fixed alert about the
	 * failed connection; nothing is retried and the cached file is not read here.
	 */
	private static Object onXhrError(SelectModel  thisFunction, Context cx, Scriptable callScope, Scriptable thisObj, Object[] args)
	{
	    Scriptable scope = thisFunction.getParentScope();
	    OptRuntime.callName0("hideIndicator", cx, scope);
	    OptRuntime.callName(new Object[]{ "carsite.example'a bağlanılamıyor. Lütfen internet bağlantınızı kontrol ediniz!" }, "alert", cx, scope);
	    return Undefined.instance;
	}
	
	/**
	 * Assigned as xhrModel.onload. It runs inside a Rhino activation, so responseText is a
	 * JavaScript local, filled from the call's this object; the finally block exits the activation
	 * even when an error escapes the catch.
	 */
	private static Object onXhrLoad(SelectModel  thisFunction, Context cx, Scriptable callScope, Scriptable thisObj, Object[] args)
	{
	    Scriptable activation = ScriptRuntime.createFunctionActivation(thisFunction, thisFunction.getParentScope(), args);
	    ScriptRuntime.enterActivationFunction(cx, activation);
	    try {
	    
	    try {
	        ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "responseText"), ScriptRuntime.getObjectProp(thisObj, "responseText", cx), cx, activation, "responseText");

	        // Only the exact text "null" is skipped; loose comparison with a string means a
	        // JavaScript null value does not match and still goes to parseModelJSON.
	        if(!(ScriptRuntime.eq(ScriptRuntime.name(cx, activation, "responseText"), "null"))) { 

	            // The response is written to the cache only after it has been parsed, so text that
	            // JSON.parse rejects is never stored.
	            OptRuntime.callName(new Object[]{ ScriptRuntime.name(cx, activation, "responseText") }, "parseModelJSON", cx, activation);

	            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "fileModel"), "write", cx, activation), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, activation, "responseText"), cx, activation);

	            }

	        // Reached after a skipped or successful parse; the catch below hides the indicator on
	        // the error path as well.
	        OptRuntime.callName0("hideIndicator", cx, activation);

	    }catch(JavaScriptException|EvaluatorException|EcmaError ex) {
	        // Binds the caught error as E in a catch scope entered like a with block, so alert(E)
	        // resolves it there; leaveWith pops that scope again.
	        Scriptable catchScope = ScriptRuntime.enterWith(ScriptRuntime.newCatchScope(ex, null, "E", cx, activation), cx, activation);
	        OptRuntime.callName(new Object[]{ ScriptRuntime.name(cx, catchScope, "E") }, "alert", cx, catchScope);

	        OptRuntime.callName0("hideIndicator", cx, catchScope);
	        ScriptRuntime.leaveWith(catchScope);
	    }    return Undefined.instance;
	    } finally {
	        ScriptRuntime.exitActivationFunction(cx);
	    }
	}
	
	/**
	 * Backs the JavaScript function parseModelJSON(responseText): its one argument is bound to the
	 * activation slot named responseText, JSON.parse turns it into parsedData, and each entry of
	 * parsedData.MarkaModel becomes a row. A JSON.parse error throws to the caller before any row
	 * is added.
	 */
	private static Object parseModelJSON(SelectModel  thisFunction, Context cx, Scriptable callScope, Scriptable thisObj, Object[] args)
	{
	    Scriptable activation = ScriptRuntime.createFunctionActivation(thisFunction, thisFunction.getParentScope(), args);
	    ScriptRuntime.enterActivationFunction(cx, activation);
	    try {
	        ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "parsedData"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "JSON"), "parse", cx, activation), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, activation, "responseText"), cx, activation), cx, activation, "parsedData");

	        ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "markaIndex"), OptRuntime.oneObj, cx, activation, "markaIndex");

	        // Every call starts with this row carrying id "0", ahead of the rows from the
	        // response.
	        OptRuntime.callName(new Object[]{ "Bütün Modeller", "0" }, "modelEkle", cx, activation);

	        // for (var i in parsedData.MarkaModel)
	        Object ids = ScriptRuntime.enumInit(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "parsedData"), "MarkaModel", cx, activation), cx, 0);
	        // Key enumeration as in for-in (enumInit mode 0): i takes each key of MarkaModel, e.g.
	        // "0" and "1" for an array of two, and each entry's ModelName and ModelId become one
	        // modelEkle(modelAdi, modelId) call.
	        while(ScriptRuntime.toBoolean(ScriptRuntime.enumNext(ids))) { 
	            ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "i"), ScriptRuntime.enumId(ids, cx), cx, activation, "i");

	            ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "modelId"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "parsedData"), "MarkaModel", cx, activation), ScriptRuntime.name(cx, activation, "i"), cx, activation), "ModelId", cx, activation), cx, activation, "modelId");

	            ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "modelName"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "parsedData"), "MarkaModel", cx, activation), ScriptRuntime.name(cx, activation, "i"), cx, activation), "ModelName", cx, activation), cx, activation, "modelName");

	            OptRuntime.callName(new Object[]{ ScriptRuntime.name(cx, activation, "modelName"), ScriptRuntime.name(cx, activation, "modelId") }, "modelEkle", cx, activation);

	            }

	        // Built after the rows are added, over dataTable, grouped, pinned at top, left and
	        // right to 0, with its bottom at adHeight, which is looked up by name and not set in
	        // this class. Each call builds another table view.
	        ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "tableview"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Titanium"), "UI", cx, activation), "createTableView", cx, activation), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[]{ "data", "style", "top", "left", "right", "bottom", "searchHidden", "visible", "scrollable" }, new Object[]{ ScriptRuntime.name(cx, activation, "dataTable"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Titanium"), "UI", cx, activation), "iPhone", cx, activation), "TableViewStyle", cx, activation), "GROUPED", cx, activation), OptRuntime.zeroObj, OptRuntime.zeroObj, OptRuntime.zeroObj, ScriptRuntime.name(cx, activation, "adHeight"), Boolean.FALSE, Boolean.TRUE, Boolean.TRUE }, new int[]{ 0, 0, 0, 0, 0, 0, 0, 0, 0 }, cx, activation), cx, activation), cx, activation, "tableview");

	        Callable addListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "tableview"), "addEventListener", cx, activation);
	        Scriptable listenerThis = ScriptRuntime.lastStoredScriptable(cx);
	        // The click handler gets this activation as its parent scope, so its name lookups pass
	        // through parseModelJSON's locals before the script scope.
	        SelectModel onRowClick = new SelectModel(activation,cx,5);
	        onRowClick.enclosing = thisFunction.enclosing;
	        OptRuntime.call2(addListener, listenerThis, "click", onRowClick, cx, activation);

	        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "myWin"), "add", cx, activation), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, activation, "tableview"), cx, activation);
	        return Undefined.instance;
	    } finally {
	        ScriptRuntime.exitActivationFunction(cx);
	    }
	}
	
	/**
	 * Row click handler: copies the clicked row's modelAdi and modelId onto myWin, closes the
	 * window and fires the same pair as the app-wide modelWindowClosed event, so both the window
	 * and the event carry the choice.
	 */
	private static Object onRowClick(SelectModel  thisFunction, Context cx, Scriptable callScope, Scriptable thisObj, Object[] args)
	{
	    Scriptable scope = thisFunction.getParentScope();
	    // A call without arguments pads e to undefined instead of failing on the array index.
	    Object e = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
	    
	        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "myWin"), "modelAdi", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e, "rowData", cx, scope), "modelAdi", cx, scope), cx);

	        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "myWin"), "modelId", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e, "rowData", cx, scope), "modelId", cx, scope), cx);

	        OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "myWin"), "close", cx, scope);

	        OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "App", cx, scope), "fireEvent", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "modelWindowClosed", ScriptRuntime.newObjectLiteral(new Object[]{ "modelAdi", "modelId" }, new Object[]{ ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e, "rowData", cx, scope), "modelAdi", cx, scope), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e, "rowData", cx, scope), "modelId", cx, scope) }, new int[]{ 0, 0 }, cx, scope), cx, scope);
	    return Undefined.instance;
	}
	
	/**
	 * Window open handler: shows the loading indicator, then fills the list either from the cached
	 * file or by starting the POST request; its event argument is not used.
	 */
	private static Object onWindowOpen(SelectModel  thisFunction, Context cx, Scriptable callScope, Scriptable thisObj, Object[] args)
	{
	    Scriptable scope = thisFunction.getParentScope();
	    Object e = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];

	    OptRuntime.callName(new Object[]{ "Yükleniyor..." }, "showIndicator", cx, scope);

	    // Becomes true only after parseModelJSON returns without throwing, so a cache that fails
	    // to parse leaves it false and the request below is sent.
	    Boolean modelFileExists = Boolean.FALSE;

	    // Use the cached model list when the file holds more than a few characters
	    if(ScriptRuntime.toBoolean(OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "fileModel"), "exists", cx, scope))) { 

	        Object fileContent = OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "fileModel"), "read", cx, scope);

	        Object fileLength = OptRuntime.callProp0(fileContent, "getLength", cx, scope);

	        Object responseText = OptRuntime.callProp0(fileContent, "getText", cx, scope);

	        // The cached list is used only when the file is longer than minFileLength (10)
	        // characters; a file of 10 characters or fewer falls through to the network request.
	        if(ScriptRuntime.cmp_LT(minFileLength, fileLength)) { 

	            try {
	                OptRuntime.callName(new Object[]{ responseText }, "parseModelJSON", cx, scope);

	                modelFileExists = Boolean.TRUE;

	                // On the cache path the indicator is hidden here; on the network path it stays
	                // up until onXhrLoad or onXhrError hides it.
	                OptRuntime.callName0("hideIndicator", cx, scope);
	            } catch(JavaScriptException|EvaluatorException|EcmaError ex) {
	                // a cached list that does not parse is fetched again below
	            }

	            }

	        }

	    if(!(ScriptRuntime.toBoolean(modelFileExists))) {
	        // For example, with root URL R and markaId 5, the request goes to R +
	        // "mModelList.ashx?markaId=5".
	        Object modelURL = ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.name(cx, scope, "appDataRootURL"), "mModelList.ashx?markaId="), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "myWin"), "markaId", cx, scope), cx);

	        Scriptable postDataModel = OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, scope);

	        OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "xhrModel"), "open", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "POST", modelURL, cx, scope);

	        // The body is an empty array; the result arrives through the onload or onerror handler
	        // that runScript set before the open listener could fire.
	        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "xhrModel"), "send", cx, scope), ScriptRuntime.lastStoredScriptable(cx), postDataModel, cx, scope);

	        }
	    return Undefined.instance;
	}
	
	/**
	 * Top-level body. modelEkle and parseModelJSON are defined first as named function statements
	 * (initFunction type 1), so they exist in the scope under the names getFunctionName returns
	 * before anything calls them by name. initScript declares the seven names from
	 * getParamOrVarName on the scope.
	 */
	private static Object runScript(SelectModel thisFunction, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		ScriptRuntime.initScript(thisFunction, thisObj, cx, scope, false);
	    SelectModel modelEkleFunction = new SelectModel(scope,cx,1);
	    modelEkleFunction.enclosing = thisFunction;
	    OptRuntime.initFunction(modelEkleFunction, 1, scope, cx);
	
	    SelectModel parseModelJSONFunction = new SelectModel(scope,cx,4);
	    parseModelJSONFunction.enclosing = thisFunction;
	    OptRuntime.initFunction(parseModelJSONFunction, 1, scope, cx);
	
	    
	    OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Ti"), "include", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "utility.js", cx, scope);
	    // myWin must be bound before fileModel, whose file name uses myWin.markaId.
	    ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "myWin"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "currentWindow", cx, scope), cx, scope, "myWin");
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "dataTable"), OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, scope), cx, scope, "dataTable");
	    ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "section"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createTableViewSection", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(ScriptRuntime.emptyArgs, ScriptRuntime.emptyArgs, new int[0], cx, scope), cx, scope), cx, scope, "section");
	    // The single section goes into dataTable here; modelEkle adds rows to it and
	    // parseModelJSON passes dataTable to its table view.
	    OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "dataTable"), "push", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "section"), cx, scope);
	    ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "xhrModel"), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "Network", cx, scope), "createHTTPClient", cx, scope), cx, scope, "xhrModel");
	    // Cache file is model_<markaId>.txt in the application data directory, e.g. model_5.txt
	    // for markaId 5, so each brand has its own cache.
	    ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "fileModel"), OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Filesystem", cx, scope), "getFile", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "Filesystem", cx, scope), "applicationDataDirectory", cx, scope), ScriptRuntime.add((Object) ScriptRuntime.add("model_", ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "myWin"), "markaId", cx, scope)), ".txt"), cx, scope), cx, scope, "fileModel");
	    // The error and load handlers are attached to xhrModel before the open listener is added,
	    // so they are in place before onWindowOpen can send the request.
	    Object xhrForError = ScriptRuntime.name(cx, scope, "xhrModel");
	    SelectModel onError = new SelectModel(scope,cx,2);
	    onError.enclosing = thisFunction;
	    ScriptRuntime.setObjectProp(xhrForError, "onerror", onError, cx);
	    Object xhrForLoad = ScriptRuntime.name(cx, scope, "xhrModel");
	    SelectModel onLoad = new SelectModel(scope,cx,3);
	    onLoad.enclosing = thisFunction;
	    ScriptRuntime.setObjectProp(xhrForLoad, "onload", onLoad, cx);
	    Callable addListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "myWin"), "addEventListener", cx, scope);
	    Scriptable listenerThis = ScriptRuntime.lastStoredScriptable(cx);
	    SelectModel onOpen = new SelectModel(scope,cx,6);
	    onOpen.enclosing = thisFunction;
	    OptRuntime.call2(addListener, listenerThis, "open", onOpen, cx, scope);
	    // The script's result is whatever addMilReklam returns for myWin.
	    return OptRuntime.callName(new Object[]{ ScriptRuntime.name(cx, scope, "myWin") }, "addMilReklam", cx, scope);

	}
    /**
     * Hands a top-level instance (functionId 0) to TiScriptRunner.main; call routes that id to
     * runScript.
     */
    public static void main(String[] args)
    {
        TiScriptRunner.main(new SelectModel(), args);
    }

    public SelectModel()
    {
		this.functionId = 0;
	}
	/**
	 * Creates the instance for one JavaScript function; scope becomes its parent scope, which the
	 * handlers use to resolve names.
	 */
	public SelectModel(Scriptable scope, Context cx, int id)
    {
        this.functionId = id;
		// Ids 2 to 6 have their own init methods and every other id goes through initModelEkle;
		// all six only run initScriptFunction.
		switch(id) {
		case 2: initOnXhrError(cx,scope);
				break;
		case 3: initOnXhrLoad(cx,scope);
				break;
		case 4: initParseModelJSON(cx,scope);
				break;
		case 5: initOnRowClick(cx,scope);
				break;
		case 6: initOnWindowOpen(cx,scope);
				break;
		default: initModelEkle(cx,scope);
				break;
		}

    }
	    private final void initModelEkle(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }
	    private final void initOnXhrError(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }
	    private final void initOnXhrLoad(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }
	    private final void initParseModelJSON(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }
	private final void initOnRowClick(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }
	    private final void initOnWindowOpen(Context cx, Scriptable scope)
    {
        initScriptFunction(cx, scope);
    }
	
    /**
     * Script entry point: runs with the scope as this and no arguments; for functionId 0 that
     * reaches runScript.
     */
    @Override
    public final Object exec(Context cx, Scriptable scope)
    {
        return call(cx, scope, scope, null);
    }

    @Override
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // Outside a top-level call, doTopCall sets one up and calls back into this method, so each
        // body runs with a top call in place.
        if (!ScriptRuntime.hasTopCall(cx))
            return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
				// Ids 1 to 6 select a function body; 0 and any other id fall through to the script
				// body.
				switch(functionId) {
		case 1: return modelEkle(this,cx,scope,thisObj,args);
		case 2: return onXhrError(this,cx,scope,thisObj,args);
		case 3: return onXhrLoad(this,cx,scope,thisObj,args);
		case 4: return parseModelJSON(this,cx,scope,thisObj,args);
		case 5: return onRowClick(this,cx,scope,thisObj,args);
		case 6: return onWindowOpen(this,cx,scope,thisObj,args);
		}

		return runScript(this,cx,scope,thisObj,args);

    }
        /**
         * Declared arity per function: 2 for modelEkle, 1 for parseModelJSON and the two handlers
         * taking e, 0 for the two HTTP handlers and the script.
         */
        @Override
        public int getParamCount()
    {
		switch(functionId) {

			case 1: return 2;
			case 2: return 0;
			case 3: return 0;
			case 4: return 1;
			case 5: return 1;
			case 6: return 1;

		}
        return 0;
	    }
	
	    /**
	     * Number of activation slots per function, parameters first; each index below the count is
	     * named by getParamOrVarName. For parseModelJSON that is 1 parameter plus 6 locals, giving
	     * 7.
	     */
	    @Override
	    public int getParamAndVarCount()
    {
		switch(functionId) {

		case 1: return 4;
		case 2: return 0;
		case 3: return 1;
		case 4: return 7;
		case 5: return 1;
		case 6: return 7;

		}
        return 7;
				    }

		
	    /**
	     * Index 0 is the first parameter. Rhino binds arguments to the first getParamCount names,
	     * so parseModelJSON's argument lands in responseText, while for onXhrLoad, with a count of
	     * 0, responseText is a plain local. For the script, index 0 is myWin.
	     */
	    @Override
	    public String getParamOrVarName(int index)
    {
		
		switch(functionId) {

		case 1: switch(index) {
			case 1: return "modelId";
			case 2: return "rowProduct";
			case 3: return "lblModel";
			} 
			return "modelAdi";
		case 2: return null;
		case 3: return "responseText";
		case 4: switch(index) {
			case 1: return "parsedData";
			case 2: return "markaIndex";
			case 3: return "i";
			case 4: return "modelId";
			case 5: return "modelName";
			case 6: return "tableview";
			} 
			return "responseText";
		case 5: return "e";
		case 6: switch(index) {
			case 1: return "modelFileExists";
			case 2: return "fileContent";
			case 3: return "fileLength";
			case 4: return "responseText";
			case 5: return "modelURL";
			case 6: return "postDataModel";
			} 
			return "e";

		}

		switch(index) {
		case 1: return "dataTable";
		case 2: return "section";
		case 3: return "modelEkle";
		case 4: return "xhrModel";
		case 5: return "fileModel";
		case 6: return "parseModelJSON";
		}
        return "myWin";

    }

    /**
     * No slot in any function is marked const, so every name is defined as a plain variable.
     */
    @Override
    public boolean getParamOrVarConst(int index)
    {
		switch(functionId) {

		case 1: switch(index) {

		}
		return false;

		case 2: return false;
		case 3: return false;
		case 4: switch(index) {

		}
		return false;

		case 5: return false;
		case 6: switch(index) {

		}
		return false;

		}

		switch(index) {

		}
        return false;
	    }
    
    /**
     * Only modelEkle and parseModelJSON have names, matching the two functions runScript defines
     * by name; the handlers and the script return the empty name.
     */
    @Override
    public String getFunctionName()
    {
		
		switch(functionId) {

			case 1: return "modelEkle";

			case 2: return "";
			case 3: return "";
			case 4: return "parseModelJSON";

			case 5: return "";
			case 6: return "";

		}

        return "";
	    }

    /**
     * Returns 0, Rhino's default language version.
     */
    @Override
    public int getLanguageVersion()
    {
 	  			       return 0;
    }

}
