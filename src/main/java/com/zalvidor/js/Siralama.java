/*
 * Implements a Rhino script together with two of its nested functions, picking one by functionId:
 * 0 for the top-level body, 1 for siralamaEkle and 2 for a table click handler. The top-level body
 * first includes utility.js and binds myWin to the current window. It then builds a grouped table
 * view and attaches the click handler. Next it appends eight rows through siralamaEkle, one "up"
 * and one "down" for each of tarih, fiyat, km and yil. Finally it adds the table to the window and
 * calls addAnalytics. The nested functions share state with the top level only through the scope
 * names myWin and tableview. Clicking a row closes the window and fires the app event
 * siralamaWindowClosed, which carries that row's criterion and direction.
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

public class Siralama extends NativeFunction implements Script {

	/**
	 * With this constructor functionId stays 0, so call runs the top-level body; main and exec use
	 * this form.
	 */
	public Siralama() { }

	/**
	 * An id of 1 or 2 selects a nested function. Any other id takes the default path, but all
	 * three paths end in initScriptFunction.
	 */
	public Siralama(Scriptable scope, Context cx, int id)
	{
		functionId = id;
		switch(id) {
			case 1:
				initSiralamaEkle(cx, scope);
				return;
			case 2:
				initClickHandler(cx, scope);
				return;
		}
		initDefault(cx, scope);
	}

	private final void initDefault(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}

    public static void main(String[] args) {
		TiScriptRunner.main(new Siralama(), args);
	}

	public int	getLanguageVersion()	{ return 0; }
	public int	getParamCount() { 
		switch(functionId) {
			case 1:
				return 3;
			case 2:
				return 1;
		}
		return 0;
	}
	/**
	 * For siralamaEkle the count is 5: its three parameters plus the locals rowProduct and
	 * lblMarkaModel. The top level has 3 variables: myWin, tableview and siralamaEkle.
	 */
	public int	getParamAndVarCount() {
		switch(functionId) {
			case 1:
				return 5;
			case 2:
				return 1;
		}
		return 3;
	}
	public boolean	getParamOrVarConst(int index)	{
		switch(functionId) {
			case 1:
				switch(index) {
					default: return false;
				}
			case 2:
				switch(index) {
					default: return false;
				}
		}
		switch(index) {
			default: return false;
		}
	}
	/**
	 * The index order matches getParamAndVarCount. An index outside the listed cases falls to the
	 * default branch and returns the slot 0 name.
	 */
	public String	getParamOrVarName(int index)	{
		switch(functionId) {
			case 1:
				switch(index) {
					default: return "siralamaAdi";
					case 1: return "siralamaKriteri";
					case 2: return "siralamaYonu";
					case 3: return "rowProduct";
					case 4: return "lblMarkaModel";
				}
			case 2:
				switch(index) {
					default: return "e";
				}
		}
		switch(index) {
			default: return "myWin";
			case 1: return "tableview";
			case 2: return "siralamaEkle";
		}
	}
	/**
	 * Only siralamaEkle has a name; the click handler and the top-level body report an empty
	 * string.
	 */
	public String getFunctionName()	{ 
		switch(functionId) {
			case 1:
				return "siralamaEkle";
			case 2:
				return "";
		}
		return "";
	}
	private static Object runScript(Siralama script, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)	{
		ScriptRuntime.initScript(script, thisObj, cx, scope, false);

		Object myWin;
		// declares the nested function siralamaEkle in the script scope
		Siralama siralamaEkleFunction = new Siralama(scope, cx, 1);
		siralamaEkleFunction.enclosingFunction = script;
		OptRuntime.initFunction(siralamaEkleFunction, 1, scope, cx);
		// getPropFunctionAndThis saves the receiver, and lastStoredScriptable must read it right
		// away, before another call replaces it.
		OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Ti"), "include",cx, scope),  ScriptRuntime.lastStoredScriptable(cx) , "utility.js", cx, scope);
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "myWin"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "currentWindow", cx, scope), cx, scope, "myWin");

		// The table is grouped, has zero top, left and right offsets, a hidden search bar, and is
		// visible and scrollable. The zero array marks each literal property as a plain value
		// rather than a getter or setter.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "tableview"), OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "createTableView",cx, scope),  ScriptRuntime.lastStoredScriptable(cx) , ScriptRuntime.newObjectLiteral(new Object[] {"style", "top", "left", "right", "searchHidden", "visible", "scrollable", }, new Object[] {  ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "iPhone", cx, scope), "TableViewStyle", cx, scope), "GROUPED", cx, scope) ,  OptRuntime.zeroObj ,  OptRuntime.zeroObj ,  OptRuntime.zeroObj ,  Boolean.FALSE ,  Boolean.TRUE ,  Boolean.TRUE  },  new int[] { 0, 0, 0, 0, 0, 0, 0 },  cx,  scope), cx, scope), cx, scope, "tableview");
		Callable addEventListener =  ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "tableview"), "addEventListener",cx, scope);
		Scriptable tableview =  ScriptRuntime.lastStoredScriptable(cx) ;
		Siralama clickHandler = new Siralama(scope, cx, 2);
		clickHandler.enclosingFunction = script;
		OptRuntime.call2(addEventListener, tableview, "click", clickHandler, cx, scope);
		// These calls must follow the binding of tableview and myWin, because siralamaEkle appends
		// to tableview and compares against properties of myWin.
		OptRuntime.callName(new Object[] { "\u0130lan Tarihi(ARTAN)", "tarih", "up" }, "siralamaEkle", cx, scope);
		OptRuntime.callName(new Object[] { "\u0130lan Tarihi(AZALAN)", "tarih", "down" }, "siralamaEkle", cx, scope);
		OptRuntime.callName(new Object[] { "Fiyat(ARTAN)", "fiyat", "up" }, "siralamaEkle", cx, scope);
		OptRuntime.callName(new Object[] { "Fiyat(AZALAN)", "fiyat", "down" }, "siralamaEkle", cx, scope);
		OptRuntime.callName(new Object[] { "Kilometre(ARTAN)", "km", "up" }, "siralamaEkle", cx, scope);
		OptRuntime.callName(new Object[] { "Kilometre(AZALAN)", "km", "down" }, "siralamaEkle", cx, scope);
		OptRuntime.callName(new Object[] { "Model Y\u0131l\u0131(ARTAN)", "yil", "up" }, "siralamaEkle", cx, scope);
		OptRuntime.callName(new Object[] { "Model Y\u0131l\u0131(AZALAN)", "yil", "down" }, "siralamaEkle", cx, scope);
		// myWin is looked up again by name before each use, so the current scope binding is what
		// gets read.
		myWin =  ScriptRuntime.name(cx, scope, "myWin") ;
		OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(myWin,  "add",cx, scope),  ScriptRuntime.lastStoredScriptable(cx) , ScriptRuntime.name(cx, scope, "tableview"), cx, scope);
		myWin =  ScriptRuntime.name(cx, scope, "myWin") ;
		// Whatever addAnalytics(myWin, "siralama") returns becomes the result of the whole script.
		return  OptRuntime.callName(new Object[] { myWin, "siralama" }, "addAnalytics", cx, scope) ;
	}

	  private static Object siralamaEkleBody(Siralama script, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		// Names are resolved in the enclosing script scope, where the top level bound myWin and
		// tableview.
		scope = script.getParentScope();
		Object[] paddedArgs = args;
		// Missing arguments are padded with undefined. For example, siralamaEkle("x") leaves both
		// siralamaKriteri and siralamaYonu undefined.
		if ( paddedArgs.length  <  3 ) {
			paddedArgs =  ScriptRuntime.padArguments(paddedArgs, 3 );
		}
		Object siralamaAdi = paddedArgs[  0 ] ;
		Object siralamaKriteri = paddedArgs[  1 ] ;
		Object siralamaYonu = paddedArgs[  2 ] ;
		// The row keeps its criterion and direction as its own properties, so the click handler
		// can read them back from e.rowData.
		Object rowProduct = OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createTableViewRow",cx, scope),  ScriptRuntime.lastStoredScriptable(cx) , ScriptRuntime.newObjectLiteral(new Object[] {"className", "height", "backgroundColor", "siralamaYonu", "siralamaKriteri", }, new Object[] {  "someClassName" ,  ROW_HEIGHT ,  "#fff" ,  siralamaYonu ,  siralamaKriteri  },  new int[] { 0, 0, 0, 0, 0 },  cx,  scope), cx, scope);
		// The label is 12pt bold Arial, placed at top 7 with 10 on each side and a height of 26.
		// Its bottom edge at 7 + 26 = 33 lies within the 40-high row.
		Object lblMarkaModel = OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope), "createLabel",cx, scope),  ScriptRuntime.lastStoredScriptable(cx) , ScriptRuntime.newObjectLiteral(new Object[] {"color", "text", "font", "top", "left", "right", "height", "textAlign", }, new Object[] {  "#336699" ,  siralamaAdi ,  ScriptRuntime.newObjectLiteral(new Object[] {"fontSize", "fontFamily", "fontWeight", }, new Object[] {  FONT_SIZE ,  "Arial" ,  "bold"  },  new int[] { 0, 0, 0 },  cx,  scope) ,  TOP_MARGIN ,  SPACING ,  SPACING ,  LABEL_HEIGHT ,  "left"  },  new int[] { 0, 0, 0, 0, 0, 0, 0, 0 },  cx,  scope), cx, scope);
		// marks the row matching the window's current sort order
		if ( ScriptRuntime.eq( siralamaKriteri,  ScriptRuntime.getObjectProp( ScriptRuntime.name(cx, scope, "myWin") , "siralamaKriteri", cx, scope) ) && ScriptRuntime.eq( siralamaYonu,  ScriptRuntime.getObjectProp( ScriptRuntime.name(cx, scope, "myWin") , "siralamaYonu", cx, scope) )  ) {
			// Both values are compared with loose JS equality. For example, if myWin has
			// siralamaKriteri "fiyat" and siralamaYonu "down", only the Fiyat(AZALAN) row gets the
			// check. If myWin has neither property, no row is checked.
			ScriptRuntime.setObjectProp( rowProduct , "hasCheck",  Boolean.TRUE , cx)  ;
		}

		// The label goes into the row before the row is appended to the table.
		OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(rowProduct, "add",cx, scope),  ScriptRuntime.lastStoredScriptable(cx) , lblMarkaModel, cx, scope);
		OptRuntime.call1( ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "tableview"), "appendRow",cx, scope),  ScriptRuntime.lastStoredScriptable(cx) , rowProduct, cx, scope);
		return Undefined.instance;
	}
	  private static Object clickHandlerBody(Siralama script, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
	{
		scope = script.getParentScope();
		Object tiApp;
		Object[] paddedArgs = args;
		// A call with no arguments still gets slot 0, which holds undefined.
		if ( paddedArgs.length  <  1 ) {
			paddedArgs =  ScriptRuntime.padArguments(paddedArgs, 1 );
		}
		Object e = paddedArgs[  0 ] ;
		// The window is closed first, and then the chosen sort is published to app-level
		// listeners.
		OptRuntime.callProp0( ScriptRuntime.name(cx, scope, "myWin") , "close", cx, scope);
		tiApp =  ScriptRuntime.getObjectProp( ScriptRuntime.name(cx, scope, "Ti") , "App", cx, scope) ;
		OptRuntime.call2( ScriptRuntime.getPropFunctionAndThis(tiApp, "fireEvent",cx, scope),  ScriptRuntime.lastStoredScriptable(cx) , "siralamaWindowClosed", ScriptRuntime.newObjectLiteral(new Object[] {"siralamaYonu", "siralamaKriteri", }, new Object[] {  ScriptRuntime.getObjectProp( ScriptRuntime.getObjectProp( e , "rowData", cx, scope) , "siralamaYonu", cx, scope) ,  ScriptRuntime.getObjectProp( ScriptRuntime.getObjectProp( e , "rowData", cx, scope) , "siralamaKriteri", cx, scope)  },  new int[] { 0, 0 },  cx,  scope), cx, scope);
		return Undefined.instance;
	}
	/**
	 * exec uses scope as this and passes null args; on the script instance this reaches runScript,
	 * which never reads args.
	 */
	public final Object exec(Context cx, Scriptable scope)	{
		return call(cx, scope, scope, null);
	}

	/**
	 * If no top-level call is active, doTopCall sets one up and re-enters call. Only then does the
	 * switch dispatch on functionId.
	 */
	public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)	{
		if ( ! ScriptRuntime.hasTopCall(cx)) {
			return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
		}

		switch(functionId) {
			case 1:
				return siralamaEkleBody(this, cx, scope, thisObj, args);
			case 2:
				return clickHandlerBody(this, cx, scope, thisObj, args);
		}
		return runScript(this, cx, scope, thisObj, args);
	}

	  private final void initSiralamaEkle(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}

	  private final void initClickHandler(Context cx, Scriptable scope) {
		initScriptFunction(cx, scope);
	}


	/**
	 * These are shared layout sizes for the row and label literals in siralamaEkleBody.
	 */
	private static Integer ROW_HEIGHT =   new Integer( 40 ) ;
	private static Integer FONT_SIZE =   new Integer( 12 ) ;
	private static Integer TOP_MARGIN =   new Integer( 7 ) ;
	private static Integer SPACING =   new Integer( 10 ) ;
	private static Integer LABEL_HEIGHT =   new Integer( 26 ) ;

	private Object[] regexps;
	/**
	 * Fixed at construction, this value selects which body call runs and which metadata the
	 * getters report.
	 */
	private int functionId;
	/**
	 * Set on each nested function to the script instance that created it.
	 */
	private Siralama enclosingFunction;
}
