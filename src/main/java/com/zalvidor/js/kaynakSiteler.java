/*
 * Builds a Titanium screen that lists source sites with a count for each: it includes utility.js,
 * creates a grouped table view and an activity indicator, and POSTs an empty array to
 * appDataRootURL plus "mSiteList.ashx". A single class acts both as the top-level script and as
 * three nested JavaScript functions; functionId, fixed at construction, decides whether call()
 * runs runScript, siteEkle, onXhrError or onXhrLoad. runScript creates the three function
 * instances, sets onerror and onload on the HTTP client before open and send, then adds the table
 * to the current window. On load, onXhrLoad parses the JSON and calls siteEkle once per entry of
 * its Site property to append a row. The pieces share state through JavaScript scope names such as
 * tableview and actInd, not through Java fields.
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

public class kaynakSiteler extends NativeFunction implements Script
{
    /**
     * Sizes are boxed Integers because they become property values in JavaScript object literals.
     * indicatorSize is used for both the indicator's width and its height.
     */
    private static Integer indicatorSize = new Integer(30);
    /**
     * Each row is 40 high, and labels sit at top 7 with height 26. That leaves 7 units below the
     * 33 the labels use.
     */
    private static Integer rowHeight = new Integer(40);
    private static Integer fontSize = new Integer(12);
    private static Integer labelTop = new Integer(7);
    /**
     * labelSide is the left offset of the site-name label and the right offset of the count label,
     * so the two labels mirror each other.
     */
    private static Integer labelSide = new Integer(10);
    private static Integer labelHeight = new Integer(26);

	
	/**
	 * Top-level body, reached from call() when functionId is 0. The args parameter is not read.
	 */
	private static Object runScript(kaynakSiteler script, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		// Declares the script's variables in scope before any code runs; those are the six names
		// getParamOrVarName returns for id 0.
		ScriptRuntime.initScript(script, thisObj, cx, scope, false);
		kaynakSiteler siteEkleFunction = new kaynakSiteler(scope, cx, 1);
		siteEkleFunction.owner = script;
		// initFunction with type 1 defines the function in scope under the name getFunctionName
		// returns ("siteEkle"). That is how onXhrLoad can later call siteEkle by name.
		OptRuntime.initFunction(siteEkleFunction, 1, scope, cx);
		{
		// getPropFunctionAndThis stores Ti as the receiver, and lastStoredScriptable hands it
		// back, so include runs with Ti as this. This same pattern repeats on every method call
		// below.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Ti"), "include", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "utility.js", cx, scope);
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "myWin"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "currentWindow", cx, scope), cx, scope, "myWin");
		// Table options: GROUPED style, zero top/left/right offsets, bottom taken from the scope's
		// adHeight, the search bar shown (searchHidden false), and both visible and scrollable
		// set.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "tableview"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createTableView", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {"style", "top", "left", "right", "bottom", "searchHidden", "visible", "scrollable"}, new Object[] {ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "iPhone", cx, scope), "TableViewStyle", cx, scope), "GROUPED", cx, scope), OptRuntime.zeroObj, OptRuntime.zeroObj, OptRuntime.zeroObj, ScriptRuntime.name(cx, scope, "adHeight"), Boolean.FALSE, Boolean.TRUE, Boolean.TRUE}, new int[] {0, 0, 0, 0, 0, 0, 0, 0}, cx, scope), cx, scope), cx, scope, "tableview");
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "xhrKaynakSiteler"), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "Network", cx, scope), "createHTTPClient", cx, scope), cx, scope, "xhrKaynakSiteler");
		// The client is read back by name so its handlers attach to the object stored under
		// xhrKaynakSiteler. They must be set before open and send, or an early response would have
		// no handler.
		Object xhrForError = ScriptRuntime.name(cx, scope, "xhrKaynakSiteler");
		kaynakSiteler onErrorFunction = new kaynakSiteler(scope, cx, 2);
		onErrorFunction.owner = script;
		ScriptRuntime.setObjectProp(xhrForError, "onerror", onErrorFunction, cx);
		Object xhrForLoad = ScriptRuntime.name(cx, scope, "xhrKaynakSiteler");
		kaynakSiteler onLoadFunction = new kaynakSiteler(scope, cx, 3);
		onLoadFunction.owner = script;
		ScriptRuntime.setObjectProp(xhrForLoad, "onload", onLoadFunction, cx);
		// The indicator is created and shown before the request is sent. The load and error paths
		// are the ones that hide it again.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "actInd"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createActivityIndicator", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {"style", "height", "width"}, new Object[] {ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "iPhone", cx, scope), "ActivityIndicatorStyle", cx, scope), "PLAIN", cx, scope), indicatorSize, indicatorSize}, new int[] {0, 0, 0}, cx, scope), cx, scope), cx, scope, "actInd");
		ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, scope, "actInd"), "message", "Kaynak Siteler Listeleniyor...", cx);
		OptRuntime.callProp0(ScriptRuntime.name(cx, scope, "actInd"), "show", cx, scope);
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "postData"), OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, scope), cx, scope, "postData");
		// The URL is the scope's appDataRootURL concatenated with the page name, so a root of "R/"
		// gives "R/mSiteList.ashx".
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "dataURL"), ScriptRuntime.add(ScriptRuntime.name(cx, scope, "appDataRootURL"), "mSiteList.ashx"), cx, scope, "dataURL");
		OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "xhrKaynakSiteler"), "open", cx, scope), ScriptRuntime.lastStoredScriptable(cx), "POST", ScriptRuntime.name(cx, scope, "dataURL"), cx, scope);
		// postData is an empty array literal, so the POST carries no fields.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "xhrKaynakSiteler"), "send", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "postData"), cx, scope);
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "myWin"), "add", cx, scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "tableview"), cx, scope);
		// The table is attached to the window right after send, whether or not rows have arrived
		// yet. siteEkle appends rows to it later.
		OptRuntime.callName(new Object[] {ScriptRuntime.name(cx, scope, "myWin"), "kaynaksiteler"}, "addAnalytics", cx, scope);
		// The script's completion value is whatever addMilReklam returns for the window.
		return OptRuntime.callName(new Object[] {ScriptRuntime.name(cx, scope, "myWin")}, "addMilReklam", cx, scope);
		}
	}

	
	/**
	 * Function id 1, called by name from onXhrLoad with a site name and a listing count. It builds
	 * one table row holding two labels and appends that row to the shared tableview.
	 */
	private static Object siteEkle(kaynakSiteler function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		// Names resolve in the scope the function was created in, not the caller's scope, so Ti
		// and tableview come from the script scope.
		Scriptable parentScope = function.getParentScope();
		Object[] paddedArgs;
		// Missing arguments are padded with undefined. A call with one argument, for example,
		// leaves ilanSayisi undefined and produces the label text "undefined ilan".
		if ((args.length) < (2))
		    paddedArgs = ScriptRuntime.padArguments(args, 2);
		else
		    paddedArgs = args;
		Object siteAdresi = paddedArgs[0];
		Object ilanSayisi = paddedArgs[1];
		{
		// className is the same for every row, so all rows share one layout class.
		Object rowProduct = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "UI", cx, parentScope), "createTableViewRow", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {"className", "height", "backgroundColor"}, new Object[] {"someClassName", rowHeight, "#fff"}, new int[] {0, 0, 0}, cx, parentScope), cx, parentScope);
		Object lblSiteAdi = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "UI", cx, parentScope), "createLabel", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {"color", "text", "font", "top", "left", "height", "textAlign"}, new Object[] {"#336699", siteAdresi, ScriptRuntime.newObjectLiteral(new Object[] {"fontSize", "fontFamily", "fontWeight"}, new Object[] {fontSize, "Helvetica Neue", "bold"}, new int[] {0, 0, 0}, cx, parentScope), labelTop, labelSide, labelHeight, "left"}, new int[] {0, 0, 0, 0, 0, 0, 0}, cx, parentScope), cx, parentScope);
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(rowProduct, "add", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), lblSiteAdi, cx, parentScope);
		// JavaScript string addition builds the count text: a count of 5 becomes "5 ilan".
		Object lblIlanSayisi = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "Ti"), "UI", cx, parentScope), "createLabel", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {"color", "text", "font", "top", "right", "height", "textAlign"}, new Object[] {"#336699", ScriptRuntime.add(ilanSayisi, " ilan"), ScriptRuntime.newObjectLiteral(new Object[] {"fontSize", "fontFamily", "fontWeight"}, new Object[] {fontSize, "Helvetica Neue", "bold"}, new int[] {0, 0, 0}, cx, parentScope), labelTop, labelSide, labelHeight, "right"}, new int[] {0, 0, 0, 0, 0, 0, 0}, cx, parentScope), cx, parentScope);
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(rowProduct, "add", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), lblIlanSayisi, cx, parentScope);
		// Rows are appended in the order siteEkle is called, which is the order the Site entries
		// are enumerated.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, parentScope, "tableview"), "appendRow", cx, parentScope), ScriptRuntime.lastStoredScriptable(cx), rowProduct, cx, parentScope);
		return Undefined.instance;
		}
	}

	
	/**
	 * Function id 2, installed as onerror. Whatever error argument is passed, it hides the
	 * indicator through the scope's hideIndicator and alerts a fixed connection message.
	 */
	private static Object onXhrError(kaynakSiteler function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		Scriptable parentScope = function.getParentScope();
		Object[] paddedArgs;
		if ((args.length) < (1))
		    paddedArgs = ScriptRuntime.padArguments(args, 1);
		else
		    paddedArgs = args;
		Object error = paddedArgs[0];
		{
		OptRuntime.callName0("hideIndicator", cx, parentScope);
		OptRuntime.callName(new Object[] {"sunucu.example'a bağlanılamıyor. Lütfen internet bağlantınızı kontrol ediniz!"}, "alert", cx, parentScope);
		return Undefined.instance;
		}
	}

	
	/**
	 * This is the onload handler. It runs in an activation scope so the catch block below can
	 * bind E. parsedData is not one of its locals, so that assignment lands in an enclosing scope.
	 */
	private static Object onXhrLoad(kaynakSiteler function, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		// An activation object is used here so that locals resolve in it. The names it holds are
		// responseText and i, as getParamOrVarName lists for id 3.
		Scriptable activation = ScriptRuntime.createFunctionActivation(function, function.getParentScope(), args);
		ScriptRuntime.enterActivationFunction(cx, activation);
		try {
		try {
		    {
		    // thisObj is the HTTP client the handler was set on, so responseText is read from that
		    // client.
		    ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "responseText"), ScriptRuntime.getObjectProp(thisObj, "responseText", cx), cx, activation, "responseText");
		    // Loose equality against the string "null": a response body of exactly null shows an
		    // alert and skips parsing. The indicator is still hidden afterwards.
		    if (ScriptRuntime.eq(ScriptRuntime.name(cx, activation, "responseText"), "null")) {
		        OptRuntime.callName(new Object[] {"Site tanımlarına ulaşılamadı!"}, "alert", cx, activation);
		    }
		    else {
		        // JSON.parse throws on malformed text. That failure is caught by the catch block
		        // below, which reports it and clears the indicator.
		        ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "parsedData"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "JSON"), "parse", cx, activation), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, activation, "responseText"), cx, activation), cx, activation, "parsedData");
		        // enumInit with type 0 enumerates keys, so this is a for-in over parsedData.Site.
		        // For an array Site, i takes the values "0", "1" and so on.
		        Object siteIterator = ScriptRuntime.enumInit(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "parsedData"), "Site", cx, activation), cx, 0);
		        while (ScriptRuntime.toBoolean(ScriptRuntime.enumNext(siteIterator)))
		        {
		            ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "i"), ScriptRuntime.enumId(siteIterator, cx), cx, activation, "i");
		            // Each entry's siteAdi and ilanSayisi are passed to siteEkle. With Site =
		            // [{siteAdi:"a", ilanSayisi:3}] there is one call, siteEkle("a", 3), which
		            // adds one row.
		            OptRuntime.callName(new Object[] {ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "parsedData"), "Site", cx, activation), ScriptRuntime.name(cx, activation, "i"), cx, activation), "siteAdi", cx, activation), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "parsedData"), "Site", cx, activation), ScriptRuntime.name(cx, activation, "i"), cx, activation), "ilanSayisi", cx, activation)}, "siteEkle", cx, activation);
		        }
		    }
		    OptRuntime.callProp0(ScriptRuntime.name(cx, activation, "actInd"), "hide", cx, activation);
		    // actInd is cleared after hiding, so a second hide through this handler would call
		    // hide on null and fail.
		    ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "actInd"), null, cx, activation, "actInd");
		    }
		}
		 catch (JavaScriptException | EvaluatorException | EcmaError scriptException) {
		    // Alert E, hide the indicator and clear actInd. E lives in a with-scope that leaveWith
		    // removes.
		    Scriptable catchScope = ScriptRuntime.enterWith(ScriptRuntime.newCatchScope(scriptException, null, "E", cx, activation), cx, activation);
		    OptRuntime.callName(new Object[] {ScriptRuntime.name(cx, catchScope, "E")}, "alert", cx, catchScope);
		    OptRuntime.callProp0(ScriptRuntime.name(cx, catchScope, "actInd"), "hide", cx, catchScope);
		    ScriptRuntime.setName(ScriptRuntime.bind(cx, catchScope, "actInd"), null, cx, catchScope, "actInd");
		    ScriptRuntime.leaveWith(catchScope);
		}
		// The handler returns undefined on both the success path and the caught-error path.
		return Undefined.instance;
		}
		finally {
		    // Exiting the activation in finally keeps the context's activation stack balanced,
		    // even when an exception other than the three caught types escapes.
		    ScriptRuntime.exitActivationFunction(cx);
		}
	}


	// Selects which compiled body this instance runs: 0 is the script, 1-3 its nested functions.
	private int functionId;

	/**
	 * This no-argument form creates the top-level script instance that main and exec use.
	 */
	public kaynakSiteler()
	{
        this.functionId = 0;
	}

    /**
     * Ids 2 and 3 get their own init methods. Any other id, including 1, takes the default branch
     * and becomes siteEkle in this constructor, although call() falls back to runScript for ids it
     * does not list.
     */
    public kaynakSiteler(Scriptable scope, Context cx, int id)
    {
        this.functionId = id;
        switch (id) {
            default: initSiteEkle(cx, scope); break;
            case 2: initOnXhrError(cx, scope); break;
            case 3: initOnXhrLoad(cx, scope); break;
        }
    }

    private final void initSiteEkle(Context cx, Scriptable scope)
    {
        // initScriptFunction connects the function to the given scope. That scope is what
        // getParentScope returns inside the function bodies.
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

    public static void main(String[] args)
    {
        // TiScriptRunner is handed a fresh top-level script instance together with the
        // command-line arguments.
        TiScriptRunner.main(new kaynakSiteler(), args);
    }

	@Override
	public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		// The first entry without a top call goes through doTopCall, which sets up the call and
		// calls back into this method. The dispatch below therefore always runs inside a top call.
		if (!ScriptRuntime.hasTopCall(cx)) return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);

        // Ids 1 to 3 run the nested bodies; 0 and any unlisted id fall through to runScript.
        switch (functionId) {
            case 1: return siteEkle(this, cx, scope, thisObj, args);
            case 2: return onXhrError(this, cx, scope, thisObj, args);
            case 3: return onXhrLoad(this, cx, scope, thisObj, args);
        }

        return runScript(this, cx, scope, thisObj, args);
	}

	@Override
    public final Object exec(Context cx, Scriptable scope)
    {
        // A script runs with the scope as both scope and this, and with null arguments.
        return call(cx, scope, scope, null);
    }

	@Override
	public String getFunctionName() { 
        // Only siteEkle is a named function; the script and the two handlers report an empty name.
        switch (functionId) {
            case 0: return "";
            case 1: return "siteEkle";
            case 2: return "";
            case 3: return "";
        }

        return "";
	}

	@Override
	public int getLanguageVersion() { 
        // 0 is Rhino's default language version.
        return 0;
	}

	
	// Script that created this nested function.
	private kaynakSiteler owner;

	@Override
	public int getParamCount() {
        switch (functionId) {
            case 0: return 0;
            case 1: return 2;
            case 2: return 1;
            case 3: return 0;
        }

        return 0;
	}

	@Override
	public int getParamAndVarCount() {
        switch (functionId) {
            case 0: return 6;
            case 1: return 5;
            case 2: return 1;
            case 3: return 2;
        }

        return 6;
	}

	@Override
	public String getParamOrVarName( int index) {
        switch (functionId) {
            default: {
                switch(index) {
                    default: return "myWin";
                    case 1: return "tableview";
                    case 2: return "siteEkle";
                    case 3: return "xhrKaynakSiteler";
                    case 4: return "postData";
                    case 5: return "dataURL";
                }
            }
            case 1: {
                switch(index) {
                    default: return "siteAdresi";
                    case 1: return "ilanSayisi";
                    case 2: return "rowProduct";
                    case 3: return "lblSiteAdi";
                    case 4: return "lblIlanSayisi";
                }
            }
            case 2: {
                return "e";
            }
            case 3: {
                switch(index) {
                    default: return "responseText";
                    case 1: return "i";
                }
            }
        }
	}

	@Override
	public boolean getParamOrVarConst( int index) {
        switch (functionId) {
            case 0: {
                switch(index) {
                    case 0: return false;
                    case 1: return false;
                    case 2: return false;
                    case 3: return false;
                    case 4: return false;
                    case 5: return false;
                }
                break;
            }
            case 1: {
                switch(index) {
                    case 0: return false;
                    case 1: return false;
                    case 2: return false;
                    case 3: return false;
                    case 4: return false;
                }
                break;
            }
            case 2: {
                switch(index) {
                    case 0: return false;
                }
                break;
            }
            case 3: {
                switch(index) {
                    case 0: return false;
                    case 1: return false;
                }
                break;
            }
        }

        return false;
	}



}
