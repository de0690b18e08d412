/*
 * Builds a screen that asks a server for the current user's saved searches, lists them in a
 * grouped table, and opens a result window when a saved-search row is tapped. One class stands for
 * the top-level script body and for four nested JavaScript functions, told apart by the id each
 * instance carries. The body (id 0) declares the shared top-level variables, creates the HTTP
 * client, attaches its onerror (id 2) and onload (id 3) handlers, and then calls the request
 * routine (id 1). onload parses the JSON reply into the top-level parsedData, builds one row per
 * entry, and registers a click handler (id 4) that reads parsedData again using the key stored on
 * the tapped row. The handlers are attached before the request routine sends anything. The
 * activity indicator that the request routine stores under actInd is hidden and cleared by onload
 * on both its success path and its error path.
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

/**
 * Extends NativeFunction so its instances can be JavaScript function objects, and implements
 * Script so the no-argument instance can run as the top-level body. call dispatches on id, and
 * every metadata getter below answers per id, so the variable tables the runtime reads always
 * match the body that call runs for that id.
 */
public class favoriAramalar extends NativeFunction implements Script {
    /**
     * Used three ways: as the activity indicator's height and width, and as the left edge of the
     * name label in the header row and in every entry row. Changing it resizes the indicator and
     * moves the name column together.
     */
    private static Integer BIG_INSET = new Integer(30);
    /**
     * Applies only to the header row; entry rows get ROW_HEIGHT, so a thin 20-high header sits
     * above 90-high entries.
     */
    private static Integer ROW_HEIGHT_SMALL = new Integer(20);
    /**
     * Shared by every label this script creates, in the header and in the entries, whether bold or
     * normal weight.
     */
    private static Integer FONT_SIZE = new Integer(12);
    /**
     * Width of the name label. With its left edge at BIG_INSET the label spans 30 to 125, which
     * leaves a gap of 5 before the description column starts at 130.
     */
    private static Integer NAME_WIDTH = new Integer(95);
    /**
     * Passed as both the left edge and the width of the description label, so that column spans
     * 130 to 260. Changing this one value shifts the column and widens it at the same moment.
     */
    private static Integer DESC_WIDTH = new Integer(130);
    /**
     * Fixed height of each saved-search row. The description label can receive up to seven
     * newline-joined parts, and the code sets no other height for the row whatever the part count.
     */
    private static Integer ROW_HEIGHT = new Integer(90);
    /**
     * The search icon starts at 5 and is ICON_SIZE square, so with 16 it ends at 21, before the
     * name label begins at 30.
     */
    private static Integer ICON_LEFT = new Integer(5);
    private static Integer ICON_SIZE = new Integer(16);
    /**
     * Set on each nested function to the top-level script instance. onRowClick copies onLoad's own
     * outer, so it also points at the script instance and not at onLoad.
     */
    private favoriAramalar outer;
    private Object[] args;
    /**
     * Selects the body: 0 is the script body, and 1 to 4 are the nested functions. It is set once
     * in a constructor and then read by call, getFunctionName and the variable-table getters.
     */
    private int id;
    /**
     * Runs the top-level body. It declares the variables, creates the nested functions, starts the
     * request, and returns whatever addMilReklam returns as the script's result.
     */
    private static Object runScript(favoriAramalar function, Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
        // Declares the eight names listed for id 0 in getParamOrVarName on scope before any
        // assignment runs. The later bind calls therefore find them there instead of creating new
        // properties elsewhere.
        ScriptRuntime.initScript(function, thisObj, context, scope, false);
        // Creating the id-1 function with scope as its parent means that, when it later runs, it
        // resolves myWin, userView and the HTTP client through this same scope.
        favoriAramalar fonksiyonlariGosterFn = new favoriAramalar(scope, context, 1);
        fonksiyonlariGosterFn.outer = function;
        // Declares the function in scope under the name from getFunctionName. This binding is what
        // lets callName0 find it by name at the end of this body, so that name and the string
        // passed there must match.
        OptRuntime.initFunction(fonksiyonlariGosterFn, 1, scope, context);
        // getPropFunctionAndThis fetches the method and records its receiver, and
        // lastStoredScriptable hands that receiver back as this. The pair must stay adjacent,
        // since the next lookup overwrites the stored value. The include runs before any of the
        // assignments and calls below.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, scope, "Ti"), "include", context, scope), ScriptRuntime.lastStoredScriptable(context), "utility.js", context, scope);
        // Keeps the current window so the request routine can add userView to it and the analytics
        // and advert calls can receive it.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "myWin"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Titanium"), "UI", context, scope), "currentWindow", context, scope), context, scope, "myWin");
        // One HTTP client is created per run and kept in a top-level variable. The request routine
        // and both handlers reach it by name, so it must exist before any of them runs.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "xhrFavoriAramalar"), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, scope, "Ti"), "Network", context, scope), "createHTTPClient", context, scope), context, scope, "xhrFavoriAramalar");
        // userView starts as null and is replaced by the request routine. onLoad later adds the
        // table to whatever value it holds at that moment.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "userView"), null, context, scope, "userView");
        // parsedData starts as null. onRowClick checks for null before indexing, and onLoad
        // overwrites the value on a successful parse.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "parsedData"), null, context, scope, "parsedData");
        // Must start at the number 0 because onLoad adds one per entry with JavaScript addition.
        // After three entries the value is 3; starting from undefined would give NaN instead.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "satirSayisi"), OptRuntime.zeroObj, context, scope, "satirSayisi");
        // Text colour that onLoad reads by name for every label it creates.
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "labelColor"), "#336699", context, scope, "labelColor");
        ScriptRuntime.setName(ScriptRuntime.bind(context, scope, "textboxColor"), "#336699", context, scope, "textboxColor");
        // Fetches the client again by name so that a handler can be attached as a property of it.
        Object xhrOnError = ScriptRuntime.name(context, scope, "xhrFavoriAramalar");
        // The error handler gets this scope as its parent, so hideIndicator and alert resolve
        // through the top-level scope.
        favoriAramalar onErrorFn = new favoriAramalar(scope, context, 2);
        onErrorFn.outer = function;
        // Attaching onerror here, ahead of the request routine's send, ensures the handler is
        // already in place when the request starts.
        ScriptRuntime.setObjectProp(xhrOnError, "onerror", onErrorFn, context);
        Object xhrOnLoad = ScriptRuntime.name(context, scope, "xhrFavoriAramalar");
        // The load handler is likewise created with the top-level scope as its parent. Its own
        // variables live in a separate activation that it creates each time it runs.
        favoriAramalar onLoadFn = new favoriAramalar(scope, context, 3);
        onLoadFn.outer = function;
        // Attached before the request is sent, for the same ordering reason as onerror.
        ScriptRuntime.setObjectProp(xhrOnLoad, "onload", onLoadFn, context);
        // Builds the view, shows the indicator and sends the request. The table itself is built
        // only inside onload, after a reply arrives.
        OptRuntime.callName0("fonksiyonlariGoster", context, scope);
        // Passes the window together with a fixed tag string to addAnalytics, which is looked up
        // by name in scope.
        OptRuntime.callName(new Object[]{ScriptRuntime.name(context, scope, "myWin"), "favoriArama"}, "addAnalytics", context, scope);
        // The value returned here becomes the result of the whole script, and through exec that is
        // what the runner receives.
        return OptRuntime.callName(new Object[]{ScriptRuntime.name(context, scope, "myWin")}, "addMilReklam", context, scope);
    }
    /**
     * Resolves every name through its parent scope, which is the top-level scope. As a result, the
     * userView and actInd it assigns are the same bindings that onLoad reads later.
     */
    private static Object fonksiyonlariGoster(favoriAramalar function, Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
        Scriptable parentScope = function.getParentScope();
        // userView is pinned at zero on the top, left and right and takes adHeight as its bottom
        // margin, read from scope at this moment. If adHeight is not bound when this line runs,
        // the name lookup throws a ReferenceError.
        ScriptRuntime.setName(ScriptRuntime.bind(context, parentScope, "userView"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Titanium"), "UI", context, parentScope), "createView", context, parentScope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"borderRadius", "borderWidth", "top", "left", "right", "bottom"}, new Object[]{OptRuntime.zeroObj, OptRuntime.zeroObj, OptRuntime.zeroObj, OptRuntime.zeroObj, OptRuntime.zeroObj, ScriptRuntime.name(context, parentScope, "adHeight")}, new int[]{0, 0, 0, 0, 0, 0}, context, parentScope), context, parentScope), context, parentScope, "userView");
        // The view must be in the window before onLoad adds the table to it, otherwise the table
        // would sit in a view that is not shown.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, parentScope, "myWin"), "add", context, parentScope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, parentScope, "userView"), context, parentScope);
        // actInd is not one of the script's declared variables. With no binding found, setName
        // stores it on the top-level scope, which is where onLoad's hide and null steps later find
        // it.
        ScriptRuntime.setName(ScriptRuntime.bind(context, parentScope, "actInd"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Titanium"), "UI", context, parentScope), "createActivityIndicator", context, parentScope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"style", "height", "width"}, new Object[]{ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Titanium"), "UI", context, parentScope), "iPhone", context, parentScope), "ActivityIndicatorStyle", context, parentScope), "PLAIN", context, parentScope), BIG_INSET, BIG_INSET}, new int[]{0, 0, 0}, context, parentScope), context, parentScope), context, parentScope, "actInd");
        // The message is set after creation and before show, so it is present from the first time
        // the indicator appears.
        ScriptRuntime.setObjectProp(ScriptRuntime.name(context, parentScope, "actInd"), "message", "Favori Aramalar Getiriliyor...", context);
        OptRuntime.callProp0(ScriptRuntime.name(context, parentScope, "actInd"), "show", context, parentScope);
        // The password goes in the request body, not in the address
        Scriptable postData = ScriptRuntime.newObjectLiteral(new Object[]{"password"}, new Object[]{ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Titanium"), "App", context, parentScope), "password", context, parentScope)}, new int[]{0}, context, parentScope);
        // Joins three strings with JavaScript addition. For example, with a root of R/ and a
        // username of u1 the result is R/mSavedSearchList.ashx?username=u1. The username is added
        // exactly as stored.
        Object dataURL = ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.name(context, parentScope, "appDataRootURL"), "mSavedSearchList.ashx?username="), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Titanium"), "App", context, parentScope), "username", context, parentScope), context);
        // open must come before send on this client. The method is POST so that postData is
        // carried as the body.
        OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, parentScope, "xhrFavoriAramalar"), "open", context, parentScope), ScriptRuntime.lastStoredScriptable(context), "POST", dataURL, context, parentScope);
        // Passes postData, which the routine built on its first line, as the request body. The
        // reply is then delivered to the onload or onerror handler attached by the script body.
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, parentScope, "xhrFavoriAramalar"), "send", context, parentScope), ScriptRuntime.lastStoredScriptable(context), postData, context, parentScope);
        // Returns undefined without waiting for the reply, so the script body moves straight on to
        // the analytics and advert calls.
        return Undefined.instance;
    }
    /**
     * Runs when the request fails. It hides the indicator by way of hideIndicator and shows a
     * fixed alert, and it never builds the table.
     */
    private static Object onError(favoriAramalar function, Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
        Scriptable parentScope = function.getParentScope();
        // padArguments fills in undefined when the handler is called with no arguments, so reading
        // index 0 is valid even for an empty args array.
        Object e = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
        // Delegates hiding to hideIndicator, looked up by name, rather than calling hide on actInd
        // directly as onLoad does.
        OptRuntime.callName0("hideIndicator", context, parentScope);
        // The alert text is a fixed string. Nothing from e goes into it.
        OptRuntime.callName(new Object[]{"Otopazar.example'a bağlanılamıyor. Lütfen internet bağlantınızı kontrol ediniz!"}, "alert", context, parentScope);
        return Undefined.instance;
    }
    /**
     * Runs when the reply arrives. It needs an activation object because it declares twelve
     * variables and creates onRowClick, whose parent scope is this activation, so onRowClick
     * resolves names through it.
     */
    private static Object onLoad(favoriAramalar function, Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
        // Builds the scope that holds this call's twelve variables, with the top-level scope as
        // its parent. Names not declared here, such as parsedData, satirSayisi and actInd,
        // therefore resolve to the top-level bindings.
        Scriptable activation = ScriptRuntime.createFunctionActivation(function, function.getParentScope(), args);
        // Pushes the activation onto the context. The finally block pops it on every exit,
        // including when an exception propagates out.
        ScriptRuntime.enterActivationFunction(context, activation);
        try {
            // A shared empty array, used both for the empty array literal and for the empty
            // options object below.
            Object[] emptyArgs = ScriptRuntime.emptyArgs;
            // The table's data is an array of sections, and exactly one section is pushed into it.
            // Every entry row ends up in that single section.
            ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "dataTable"), OptRuntime.newArrayLiteral(emptyArgs, null, 0, context, activation), context, activation, "dataTable");
            // The section is created from an empty options object, and its header title is set
            // separately on the next line.
            ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "sectionFA"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Ti"), "UI", context, activation), "createTableViewSection", context, activation), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(emptyArgs, emptyArgs, new int[0], context, activation), context, activation), context, activation, "sectionFA");
            ScriptRuntime.setObjectProp(ScriptRuntime.name(context, activation, "sectionFA"), "headerTitle", "Favori Aramalar", context);
            // The section is pushed before any rows are added. That works because the array holds
            // the section object itself, so rows added to it later still appear in dataTable.
            OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "dataTable"), "push", context, activation), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, activation, "sectionFA"), context, activation);
            try {
                // thisObj is the receiver the client uses when calling onload, and the reply text
                // is read from it. If the handler were called with a different this, the text
                // would be read from that object.
                ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "responseText"), ScriptRuntime.getObjectProp(thisObj, "responseText", context), context, activation, "responseText");
                // Compares loosely with the literal text "null". Only a body of exactly that text
                // takes the no-favourites branch. An empty or malformed body goes on to
                // JSON.parse, and the SyntaxError it raises is caught below.
                if (!ScriptRuntime.eq(ScriptRuntime.name(context, activation, "responseText"), "null")) {
                    // parsedData is not among onLoad's variables, so bind walks up the scope chain
                    // and overwrites the top-level parsedData. That shared value is what
                    // onRowClick indexes when a row is tapped.
                    ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "parsedData"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "JSON"), "parse", context, activation), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, activation, "responseText"), context, activation), context, activation, "parsedData");
                    ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "markaIndex"), OptRuntime.oneObj, context, activation, "markaIndex");
                    // First row of the section, used as a column header. It is given no value
                    // property, which is how onRowClick tells it apart from entry rows.
                    ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "rowProduct"), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Ti"), "UI", context, activation), "createTableViewRow", context, activation), context, activation, "rowProduct");
                    // The header is 20 high with its own background colour, different from both
                    // colours used for alternating entry rows.
                    ScriptRuntime.setObjectProp(ScriptRuntime.name(context, activation, "rowProduct"), "height", ROW_HEIGHT_SMALL, context);
                    ScriptRuntime.setObjectProp(ScriptRuntime.name(context, activation, "rowProduct"), "backgroundColor", "#eff", context);
                    // Column title placed at the same left edge and width as the name labels in
                    // the entry rows, so the header lines up with them.
                    ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "lblAramaAdi"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Ti"), "UI", context, activation), "createLabel", context, activation), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"color", "text", "font", "left", "width", "textAlign"}, new Object[]{ScriptRuntime.name(context, activation, "labelColor"), "Arama Adı", ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontFamily", "fontWeight"}, new Object[]{FONT_SIZE, "Helvetica Neue", "bold"}, new int[]{0, 0, 0}, context, activation), BIG_INSET, NAME_WIDTH, "left"}, new int[]{0, 0, 0, 0, 0, 0}, context, activation), context, activation), context, activation, "lblAramaAdi");
                    OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "rowProduct"), "add", context, activation), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, activation, "lblAramaAdi"), context, activation);
                    // Column title placed at 130 with width 130, matching the description labels
                    // in the entry rows.
                    ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "lblAciklama"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Ti"), "UI", context, activation), "createLabel", context, activation), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"color", "text", "font", "left", "width", "textAlign"}, new Object[]{ScriptRuntime.name(context, activation, "labelColor"), "Kriterler", ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontFamily", "fontWeight"}, new Object[]{FONT_SIZE, "Helvetica Neue", "bold"}, new int[]{0, 0, 0}, context, activation), DESC_WIDTH, DESC_WIDTH, "left"}, new int[]{0, 0, 0, 0, 0, 0}, context, activation), context, activation), context, activation, "lblAciklama");
                    OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "rowProduct"), "add", context, activation), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, activation, "lblAciklama"), context, activation);
                    // The header row is added to the section before the loop, so it always comes
                    // first, above the entries.
                    OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "sectionFA"), "add", context, activation), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, activation, "rowProduct"), context, activation);
                    // Starting at false makes the first entry row white. The rows then alternate
                    // white and pale blue, in that order.
                    ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "evenRow"), Boolean.FALSE, context, activation, "evenRow");
                    // Read once here for the for-in loop. Inside the loop each field is read again
                    // through parsedData.FavoriArama[i].
                    Object savedSearches = ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "parsedData"), "FavoriArama", context, activation);
                    // Mode 0 is a plain for-in over keys. For an array, i takes the index strings
                    // "0", "1" and so on. If FavoriArama is null or undefined, the loop body does
                    // not run and only the header row appears.
                    Object enumeration = ScriptRuntime.enumInit(savedSearches, context, 0);
                    while (ScriptRuntime.toBoolean(ScriptRuntime.enumNext(enumeration))) {
                        // i is a top-level-style variable of this activation, rebound on each
                        // pass. Its current value is copied into the row below, so later passes do
                        // not change the value stored on earlier rows.
                        ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "i"), ScriptRuntime.enumId(enumeration, context), context, activation, "i");
                        // Adds one to the top-level counter for each entry. Because the counter is
                        // never reset here, a second load adds to the previous total.
                        ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "satirSayisi"), ScriptRuntime.add(ScriptRuntime.name(context, activation, "satirSayisi"), OptRuntime.oneObj, context), context, activation, "satirSayisi");
                        // A fresh row for each entry. rowProduct is overwritten, but every earlier
                        // row has already been added to the section.
                        ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "rowProduct"), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Ti"), "UI", context, activation), "createTableViewRow", context, activation), context, activation, "rowProduct");
                        // Checks evenRow and flips it. With three entries the backgrounds run
                        // white, pale blue, white.
                        if (!ScriptRuntime.toBoolean(ScriptRuntime.name(context, activation, "evenRow"))) {
                            ScriptRuntime.setObjectProp(ScriptRuntime.name(context, activation, "rowProduct"), "backgroundColor", "#fff", context);
                            ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "evenRow"), Boolean.TRUE, context, activation, "evenRow");
                        }
                        else {
                            ScriptRuntime.setObjectProp(ScriptRuntime.name(context, activation, "rowProduct"), "backgroundColor", "#eef", context);
                            ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "evenRow"), Boolean.FALSE, context, activation, "evenRow");
                        }
                        // Entry rows are 90 high, against 20 for the header row.
                        ScriptRuntime.setObjectProp(ScriptRuntime.name(context, activation, "rowProduct"), "height", ROW_HEIGHT, context);
                        // Marks each entry row as having a child view. The header row does not get
                        // this mark.
                        ScriptRuntime.setObjectProp(ScriptRuntime.name(context, activation, "rowProduct"), "hasChild", Boolean.TRUE, context);
                        // Stores the for-in key on the row. onRowClick reads it back from
                        // rowData.value to find the same entry in parsedData.
                        ScriptRuntime.setObjectProp(ScriptRuntime.name(context, activation, "rowProduct"), "value", ScriptRuntime.name(context, activation, "i"), context);
                        // The icon is 16 by 16 at left 5 and ends before the name label starts at
                        // 30.
                        ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "imgSearch"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Ti"), "UI", context, activation), "createImageView", context, activation), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"image", "left", "height", "width"}, new Object[]{"images/search.png", ICON_LEFT, ICON_SIZE, ICON_SIZE}, new int[]{0, 0, 0, 0}, context, activation), context, activation), context, activation, "imgSearch");
                        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "rowProduct"), "add", context, activation), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, activation, "imgSearch"), context, activation);
                        // The label text is the entry's isim field, reached through the stored
                        // key. The column layout is the same as the header's name label.
                        ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "lblAramaAdi"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Ti"), "UI", context, activation), "createLabel", context, activation), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"color", "text", "font", "left", "width", "textAlign"}, new Object[]{ScriptRuntime.name(context, activation, "labelColor"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "parsedData"), "FavoriArama", context, activation), ScriptRuntime.name(context, activation, "i"), context, activation), "isim", context, activation), ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontFamily", "fontWeight"}, new Object[]{FONT_SIZE, "Helvetica Neue", "bold"}, new int[]{0, 0, 0}, context, activation), BIG_INSET, NAME_WIDTH, "left"}, new int[]{0, 0, 0, 0, 0, 0}, context, activation), context, activation), context, activation, "lblAramaAdi");
                        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "rowProduct"), "add", context, activation), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, activation, "lblAramaAdi"), context, activation);
                        // Reset to the empty string for each entry. The separator checks below
                        // compare against this value to decide whether a newline is needed.
                        ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "aramaAciklama"), "", context, activation, "aramaAciklama");
                        // A field equal to "-" is skipped. MarkaModel is checked first, while the
                        // text is still empty, so it is assigned directly with no separator.
                        if (!ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "parsedData"), "FavoriArama", context, activation), ScriptRuntime.name(context, activation, "i"), context, activation), "MarkaModel", context, activation), "-")) {
                            ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "aramaAciklama"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "parsedData"), "FavoriArama", context, activation), ScriptRuntime.name(context, activation, "i"), context, activation), "MarkaModel", context, activation), context, activation, "aramaAciklama");
                        }
                        // Each later field is appended only if it is not "-", with a newline in
                        // front only when something is already present. For example, MarkaModel
                        // "-", Kilometre "K", Fiyat "F" and the rest "-" give "K\nF".
                        if (!ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "parsedData"), "FavoriArama", context, activation), ScriptRuntime.name(context, activation, "i"), context, activation), "Kilometre", context, activation), "-")) {
                            if (!ScriptRuntime.eq(ScriptRuntime.name(context, activation, "aramaAciklama"), "")) {
                                ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "aramaAciklama"), ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.name(context, activation, "aramaAciklama"), "\n"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "parsedData"), "FavoriArama", context, activation), ScriptRuntime.name(context, activation, "i"), context, activation), "Kilometre", context, activation), context), context, activation, "aramaAciklama");
                            }
                            else {
                                ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "aramaAciklama"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "parsedData"), "FavoriArama", context, activation), ScriptRuntime.name(context, activation, "i"), context, activation), "Kilometre", context, activation), context, activation, "aramaAciklama");
                            }
                        }
                        // Same rule as Kilometre, applied to Fiyat.
                        if (!ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "parsedData"), "FavoriArama", context, activation), ScriptRuntime.name(context, activation, "i"), context, activation), "Fiyat", context, activation), "-")) {
                            if (!ScriptRuntime.eq(ScriptRuntime.name(context, activation, "aramaAciklama"), "")) {
                                ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "aramaAciklama"), ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.name(context, activation, "aramaAciklama"), "\n"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "parsedData"), "FavoriArama", context, activation), ScriptRuntime.name(context, activation, "i"), context, activation), "Fiyat", context, activation), context), context, activation, "aramaAciklama");
                            }
                            else {
                                ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "aramaAciklama"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "parsedData"), "FavoriArama", context, activation), ScriptRuntime.name(context, activation, "i"), context, activation), "Fiyat", context, activation), context, activation, "aramaAciklama");
                            }
                        }
                        // Same rule, applied to IlListesi.
                        if (!ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "parsedData"), "FavoriArama", context, activation), ScriptRuntime.name(context, activation, "i"), context, activation), "IlListesi", context, activation), "-")) {
                            if (!ScriptRuntime.eq(ScriptRuntime.name(context, activation, "aramaAciklama"), "")) {
                                ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "aramaAciklama"), ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.name(context, activation, "aramaAciklama"), "\n"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "parsedData"), "FavoriArama", context, activation), ScriptRuntime.name(context, activation, "i"), context, activation), "IlListesi", context, activation), context), context, activation, "aramaAciklama");
                            }
                            else {
                                ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "aramaAciklama"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "parsedData"), "FavoriArama", context, activation), ScriptRuntime.name(context, activation, "i"), context, activation), "IlListesi", context, activation), context, activation, "aramaAciklama");
                            }
                        }
                        // Same rule, applied to ModelYili.
                        if (!ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "parsedData"), "FavoriArama", context, activation), ScriptRuntime.name(context, activation, "i"), context, activation), "ModelYili", context, activation), "-")) {
                            if (!ScriptRuntime.eq(ScriptRuntime.name(context, activation, "aramaAciklama"), "")) {
                                ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "aramaAciklama"), ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.name(context, activation, "aramaAciklama"), "\n"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "parsedData"), "FavoriArama", context, activation), ScriptRuntime.name(context, activation, "i"), context, activation), "ModelYili", context, activation), context), context, activation, "aramaAciklama");
                            }
                            else {
                                ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "aramaAciklama"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "parsedData"), "FavoriArama", context, activation), ScriptRuntime.name(context, activation, "i"), context, activation), "ModelYili", context, activation), context, activation, "aramaAciklama");
                            }
                        }
                        // Same rule as the fields above, but the fixed suffix " vites" is added
                        // after the value. A value of "X" becomes "X vites", or gets "\nX vites"
                        // appended when text already exists.
                        if (!ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "parsedData"), "FavoriArama", context, activation), ScriptRuntime.name(context, activation, "i"), context, activation), "Vites", context, activation), "-")) {
                            if (!ScriptRuntime.eq(ScriptRuntime.name(context, activation, "aramaAciklama"), "")) {
                                ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "aramaAciklama"), ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.name(context, activation, "aramaAciklama"), "\n"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "parsedData"), "FavoriArama", context, activation), ScriptRuntime.name(context, activation, "i"), context, activation), "Vites", context, activation), context), " vites"), context, activation, "aramaAciklama");
                            }
                            else {
                                ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "aramaAciklama"), ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "parsedData"), "FavoriArama", context, activation), ScriptRuntime.name(context, activation, "i"), context, activation), "Vites", context, activation), " vites"), context, activation, "aramaAciklama");
                            }
                        }
                        // Last field checked. Yakit is appended like the others, with no suffix.
                        if (!ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "parsedData"), "FavoriArama", context, activation), ScriptRuntime.name(context, activation, "i"), context, activation), "Yakit", context, activation), "-")) {
                            if (!ScriptRuntime.eq(ScriptRuntime.name(context, activation, "aramaAciklama"), "")) {
                                ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "aramaAciklama"), ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.name(context, activation, "aramaAciklama"), "\n"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "parsedData"), "FavoriArama", context, activation), ScriptRuntime.name(context, activation, "i"), context, activation), "Yakit", context, activation), context), context, activation, "aramaAciklama");
                            }
                            else {
                                ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "aramaAciklama"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "parsedData"), "FavoriArama", context, activation), ScriptRuntime.name(context, activation, "i"), context, activation), "Yakit", context, activation), context, activation, "aramaAciklama");
                            }
                        }
                        // trim strips leading and trailing whitespace from the joined text before
                        // it is shown. The label uses normal weight, while the header and name
                        // labels are bold.
                        ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "lblAciklama"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Ti"), "UI", context, activation), "createLabel", context, activation), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"color", "text", "font", "left", "width", "textAlign"}, new Object[]{ScriptRuntime.name(context, activation, "labelColor"), OptRuntime.callProp0(ScriptRuntime.name(context, activation, "aramaAciklama"), "trim", context, activation), ScriptRuntime.newObjectLiteral(new Object[]{"fontSize", "fontFamily", "fontWeight"}, new Object[]{FONT_SIZE, "Helvetica Neue", "normal"}, new int[]{0, 0, 0}, context, activation), DESC_WIDTH, DESC_WIDTH, "left"}, new int[]{0, 0, 0, 0, 0, 0}, context, activation), context, activation), context, activation, "lblAciklama");
                        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "rowProduct"), "add", context, activation), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, activation, "lblAciklama"), context, activation);
                        // The row is added to the section only after its icon and both labels are
                        // in place.
                        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "sectionFA"), "add", context, activation), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, activation, "rowProduct"), context, activation);
                    }
                    // The table takes the one-section dataTable in grouped style, pinned to the
                    // top with side margins from sideMarginSmall. That name is resolved from scope
                    // when this line runs.
                    ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "tableview"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Titanium"), "UI", context, activation), "createTableView", context, activation), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"data", "style", "top", "left", "right", "searchHidden", "visible", "scrollable"}, new Object[]{ScriptRuntime.name(context, activation, "dataTable"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, activation, "Titanium"), "UI", context, activation), "iPhone", context, activation), "TableViewStyle", context, activation), "GROUPED", context, activation), OptRuntime.zeroObj, ScriptRuntime.name(context, activation, "sideMarginSmall"), ScriptRuntime.name(context, activation, "sideMarginSmall"), Boolean.FALSE, Boolean.TRUE, Boolean.TRUE}, new int[]{0, 0, 0, 0, 0, 0, 0, 0}, context, activation), context, activation), context, activation, "tableview");
                    // The table goes into userView, which the request routine created and added to
                    // the window.
                    OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "userView"), "add", context, activation), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.name(context, activation, "tableview"), context, activation);
                    // The method and its receiver are fetched as two separate steps because the
                    // handler function is created between the lookup and the call.
                    Callable addListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(context, activation, "tableview"), "addEventListener", context, activation);
                    Scriptable listenerThis = ScriptRuntime.lastStoredScriptable(context);
                    // The click handler is created with this activation as its parent, so it
                    // resolves parsedData, Titanium and the rest through onLoad's scope chain up
                    // to the top level.
                    favoriAramalar onRowClickFn = new favoriAramalar(activation, context, 4);
                    onRowClickFn.outer = function.outer;
                    // The listener is registered only on the parsed-reply path. A "null" reply
                    // shows an alert instead and creates no table.
                    OptRuntime.call2(addListener, listenerThis, "click", onRowClickFn, context, activation);
                }
                else {
                    // Shown when the reply body is exactly "null". No table is created in this
                    // case.
                    OptRuntime.callName(new Object[]{"Kayıtlı favori aramanız bulunmamaktadır!"}, "alert", context, activation);
                }
                // Runs after both branches of the test, so the indicator is hidden whether or not
                // a table was built.
                OptRuntime.callProp0(ScriptRuntime.name(context, activation, "actInd"), "hide", context, activation);
                // Clears the top-level actInd. A second call to hide would then fail with a
                // TypeError on null.
                ScriptRuntime.setName(ScriptRuntime.bind(context, activation, "actInd"), null, context, activation, "actInd");
            } catch (JavaScriptException | EvaluatorException | EcmaError scriptEx) {
                // JavaScript catch (E): show the error and hide the indicator
                Scriptable withScope = ScriptRuntime.enterWith(ScriptRuntime.newCatchScope(scriptEx, null, "E", context, activation), context, activation);
                // alert receives the error object E itself, not a message string taken from it.
                OptRuntime.callName(new Object[]{ScriptRuntime.name(context, withScope, "E")}, "alert", context, withScope);
                // If the error occurred after actInd had already been cleared, this call on null
                // throws again, and that second error is not caught here.
                OptRuntime.callProp0(ScriptRuntime.name(context, withScope, "actInd"), "hide", context, withScope);
                ScriptRuntime.setName(ScriptRuntime.bind(context, withScope, "actInd"), null, context, withScope, "actInd");
                // Leaves the catch scope so that later name lookups no longer see E.
                ScriptRuntime.leaveWith(withScope);
            }
            // Returns undefined after the try and catch have finished, on every path except a
            // propagated exception.
            return Undefined.instance;
        } finally {
            // Pops the activation pushed at entry, keeping the context balanced even when an
            // exception propagates.
            ScriptRuntime.exitActivationFunction(context);
        }
    }
    /**
     * Handles a tap on the table. It opens a result window filled from the tapped entry, or does
     * nothing for the header row.
     */
    private static Object onRowClick(favoriAramalar function, Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
        Scriptable parentScope = function.getParentScope();
        // Pads a missing argument with undefined, so e can be read even when the handler is called
        // with no arguments.
        Object e = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
        // Reads the key that onLoad stored on the row as value. For the header row, which was
        // never given one, this is undefined.
        Object rowIndex = ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e, "rowData", context, parentScope), "value", context, parentScope);
        // Looked up through onLoad's activation up to the top level, so this is the value the
        // latest successful load assigned.
        Object parsedData = ScriptRuntime.name(context, parentScope, "parsedData");
        // the header row (Arama Adı, Kriterler) has no value and opens nothing
        if (parsedData != null && parsedData != Undefined.instance && rowIndex != Undefined.instance) {
            // Opens list.js and passes thirteen search fields read from
            // parsedData.FavoriArama[rowIndex]. These use lower-case keys such as marka, fiyatmin
            // and kmmax, which are a different set from the display fields used in onLoad. The
            // fixed barColor is passed as well.
            Object win = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Titanium"), "UI", context, parentScope), "createWindow", context, parentScope), ScriptRuntime.lastStoredScriptable(context), ScriptRuntime.newObjectLiteral(new Object[]{"url", "MarkaId", "ModelId", "FiyatMin", "FiyatMax", "YilMin", "YilMax", "KmMin", "KmMax", "Sehir", "VitesId", "YakitId", "SilindirHacmiId", "MotorGucuId", "barColor"}, new Object[]{"list.js", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "parsedData"), "FavoriArama", context, parentScope), rowIndex, context, parentScope), "marka", context, parentScope), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "parsedData"), "FavoriArama", context, parentScope), rowIndex, context, parentScope), "model", context, parentScope), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "parsedData"), "FavoriArama", context, parentScope), rowIndex, context, parentScope), "fiyatmin", context, parentScope), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "parsedData"), "FavoriArama", context, parentScope), rowIndex, context, parentScope), "fiyatmax", context, parentScope), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "parsedData"), "FavoriArama", context, parentScope), rowIndex, context, parentScope), "yilmin", context, parentScope), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "parsedData"), "FavoriArama", context, parentScope), rowIndex, context, parentScope), "yilmax", context, parentScope), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "parsedData"), "FavoriArama", context, parentScope), rowIndex, context, parentScope), "kmmin", context, parentScope), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "parsedData"), "FavoriArama", context, parentScope), rowIndex, context, parentScope), "kmmax", context, parentScope), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "parsedData"), "FavoriArama", context, parentScope), rowIndex, context, parentScope), "il", context, parentScope), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "parsedData"), "FavoriArama", context, parentScope), rowIndex, context, parentScope), "vites", context, parentScope), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "parsedData"), "FavoriArama", context, parentScope), rowIndex, context, parentScope), "yakit", context, parentScope), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "parsedData"), "FavoriArama", context, parentScope), rowIndex, context, parentScope), "silindir", context, parentScope), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectElem(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "parsedData"), "FavoriArama", context, parentScope), rowIndex, context, parentScope), "motorgucu", context, parentScope), "#2c2a2a"}, new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, context, parentScope), context, parentScope);
            // Opens the window in the current tab with animation. Nothing is opened when the test
            // above fails.
            OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(context, parentScope, "Titanium"), "UI", context, parentScope), "currentTab", context, parentScope), "open", context, parentScope), ScriptRuntime.lastStoredScriptable(context), win, ScriptRuntime.newObjectLiteral(new Object[]{"animated"}, new Object[]{Boolean.TRUE}, new int[]{0}, context, parentScope), context, parentScope);
        }
        // Returns undefined whether or not a window was opened.
        return Undefined.instance;
    }
    /**
     * Builds the top-level instance with id 0. No scope is set up here, because exec and call
     * supply the scope when the script runs.
     */
    public favoriAramalar() {
        // With id 0, call falls into its default case and runs the script body.
        this.id = 0;
    }
    /**
     * Builds a nested-function instance for the given scope. The id chosen here fixes which body
     * call runs and which variable table the getters report.
     */
    public favoriAramalar(Scriptable scope, Context context, int id) {
        this.id = id;
        // Each case calls an init helper that sets the parent scope and prototype, so the new
        // function resolves names through scope.
        switch (this.id) {
            case 1:
                this.initFonksiyonlariGoster(context, scope);
                break;

            case 2:
                this.initOnError(context, scope);
                break;

            case 3:
                this.initOnLoad(context, scope);
                break;

            case 4:
                this.initOnRowClick(context, scope);
                break;

            // Any id outside 1 to 4 gets the same setup as the request routine. All four helpers
            // perform the same initScriptFunction call.
            default:
                this.initFonksiyonlariGoster(context, scope);
                break;
        }
    }
    /**
     * Sets the function's parent scope and prototype from context and scope. The three helpers
     * below perform exactly the same call.
     */
    private final void initFonksiyonlariGoster(Context context, Scriptable scope) {
        initScriptFunction(context, scope);
    }
    private final void initOnError(Context context, Scriptable scope) {
        initScriptFunction(context, scope);
    }
    private final void initOnLoad(Context context, Scriptable scope) {
        initScriptFunction(context, scope);
    }
    private final void initOnRowClick(Context context, Scriptable scope) {
        initScriptFunction(context, scope);
    }
    /**
     * Hands a top-level instance with id 0, together with the command-line arguments, to
     * TiScriptRunner.main.
     */
    public static void main(String[] args) {
        TiScriptRunner.main(new favoriAramalar(), args);
    }
    // Each id selects one compiled JavaScript function; any other id runs the script body.
    @Override
    public final Object call(Context context, Scriptable scope, Scriptable thisObj, Object[] args) {
        // Stays null only if an id matched no case, which cannot happen here because the switch
        // has a default.
        Object result = null;
        // On the first entry with no top-level call active, doTopCall sets one up and calls back
        // into this method. The switch therefore always runs inside a top-level call.
        if (!ScriptRuntime.hasTopCall(context)) {
            result = ScriptRuntime.doTopCall(this, context, scope, thisObj, args);
        }
        else {
            // The default case serves id 0, and any other unmatched id, by running the script
            // body.
            switch (this.id) {
                default:
                {
                    result = runScript(this, context, scope, thisObj, args);
                }
                break;

                // The request routine, reached by name from the script body.
                case 1:
                {
                    result = fonksiyonlariGoster(this, context, scope, thisObj, args);
                }
                break;

                // onerror of the HTTP client.
                case 2:
                {
                    result = onError(this, context, scope, thisObj, args);
                }
                break;

                // onload of the HTTP client. thisObj is passed through so that onLoad can read
                // responseText from it.
                case 3:
                {
                    result = onLoad(this, context, scope, thisObj, args);
                }
                break;

                // The table's click listener. args carries the event object.
                case 4:
                {
                    result = onRowClick(this, context, scope, thisObj, args);
                }
                break;

            }
        }
        return result;
    }
    @Override
    public final Object exec(Context context, Scriptable scope) {
        // Runs the body with scope used as both the scope and the this value, and with null args.
        // None of the id-0 steps reads args by index.
        return call(context, scope, scope, null);
    }
    @Override
    public String getFunctionName() {
        String result = "";
        switch (this.id) {
            default:
            {
                result = "";
            }
            break;

            case 1:
            {
                result = "fonksiyonlariGoster";
            }
            break;

            case 2:
            {
                result = "";
            }
            break;

            case 3:
            {
                result = "";
            }
            break;

            case 4:
            {
                result = "";
            }
            break;

        }
        return result;
    }
    @Override
    public int getLanguageVersion() {
        // 0 is Rhino's Context.VERSION_DEFAULT.
        return 0;
    }
    @Override
    public int getParamAndVarCount() {
        int result = 0;
        switch (this.id) {
            default:
            {
                result = 8;
            }
            break;

            case 1:
            {
                result = 2;
            }
            break;

            case 2:
            {
                result = 1;
            }
            break;

            case 3:
            {
                result = 12;
            }
            break;

            case 4:
            {
                result = 3;
            }
            break;

        }
        return result;
    }
    @Override
    public int getParamCount() {
        int result = 0;
        switch (this.id) {
            default:
            {
                result = 0;
            }
            break;

            case 1:
            {
                result = 0;
            }
            break;

            case 2:
            {
                result = 1;
            }
            break;

            case 3:
            {
                result = 0;
            }
            break;

            case 4:
            {
                result = 1;
            }
            break;

        }
        return result;
    }
    @Override
    public boolean getParamOrVarConst(int index) {
        boolean result = false;
        switch (this.id) {
            case 0:
            {
                switch (index) {
                    case 0:
                    {
                        result = false;
                    }
                    break;

                    case 1:
                    {
                        result = false;
                    }
                    break;

                    case 2:
                    {
                        result = false;
                    }
                    break;

                    case 3:
                    {
                        result = false;
                    }
                    break;

                    case 4:
                    {
                        result = false;
                    }
                    break;

                    case 5:
                    {
                        result = false;
                    }
                    break;

                    case 6:
                    {
                        result = false;
                    }
                    break;

                    case 7:
                    {
                        result = false;
                    }
                    break;

                }
            }
            break;

            case 1:
            {
                switch (index) {
                    case 0:
                    {
                        result = false;
                    }
                    break;

                    case 1:
                    {
                        result = false;
                    }
                    break;

                }
            }
            break;

            case 2:
            {
                switch (index) {
                    case 0:
                    {
                        result = false;
                    }
                    break;

                }
            }
            break;

            case 3:
            {
                switch (index) {
                    case 0:
                    {
                        result = false;
                    }
                    break;

                    case 1:
                    {
                        result = false;
                    }
                    break;

                    case 2:
                    {
                        result = false;
                    }
                    break;

                    case 3:
                    {
                        result = false;
                    }
                    break;

                    case 4:
                    {
                        result = false;
                    }
                    break;

                    case 5:
                    {
                        result = false;
                    }
                    break;

                    case 6:
                    {
                        result = false;
                    }
                    break;

                    case 7:
                    {
                        result = false;
                    }
                    break;

                    case 8:
                    {
                        result = false;
                    }
                    break;

                    case 9:
                    {
                        result = false;
                    }
                    break;

                    case 10:
                    {
                        result = false;
                    }
                    break;

                    case 11:
                    {
                        result = false;
                    }
                    break;

                }
            }
            break;

            case 4:
            {
                switch (index) {
                    case 0:
                    {
                        result = false;
                    }
                    break;

                    case 1:
                    {
                        result = false;
                    }
                    break;

                    case 2:
                    {
                        result = false;
                    }
                    break;

                }
            }
            break;

        }
        return result;
    }
    @Override
    public String getParamOrVarName(int index) {
        String result = "";
        switch (this.id) {
            default:
            {
                switch (index) {
                    default:
                    {
                        result = "myWin";
                    }
                    break;

                    case 1:
                    {
                        result = "xhrFavoriAramalar";
                    }
                    break;

                    case 2:
                    {
                        result = "userView";
                    }
                    break;

                    case 3:
                    {
                        result = "parsedData";
                    }
                    break;

                    case 4:
                    {
                        result = "satirSayisi";
                    }
                    break;

                    case 5:
                    {
                        result = "labelColor";
                    }
                    break;

                    case 6:
                    {
                        result = "textboxColor";
                    }
                    break;

                    case 7:
                    {
                        result = "fonksiyonlariGoster";
                    }
                    break;

                }
            }
            break;

            case 1:
            {
                switch (index) {
                    default:
                    {
                        result = "postData";
                    }
                    break;

                    case 1:
                    {
                        result = "dataURL";
                    }
                    break;

                }
            }
            break;

            case 2:
            {
                switch (index) {
                    default:
                    {
                        result = "e";
                    }
                    break;

                }
            }
            break;

            case 3:
            {
                switch (index) {
                    default:
                    {
                        result = "dataTable";
                    }
                    break;

                    case 1:
                    {
                        result = "sectionFA";
                    }
                    break;

                    case 2:
                    {
                        result = "responseText";
                    }
                    break;

                    case 3:
                    {
                        result = "markaIndex";
                    }
                    break;

                    case 4:
                    {
                        result = "rowProduct";
                    }
                    break;

                    case 5:
                    {
                        result = "lblAramaAdi";
                    }
                    break;

                    case 6:
                    {
                        result = "lblAciklama";
                    }
                    break;

                    case 7:
                    {
                        result = "evenRow";
                    }
                    break;

                    case 8:
                    {
                        result = "i";
                    }
                    break;

                    case 9:
                    {
                        result = "imgSearch";
                    }
                    break;

                    case 10:
                    {
                        result = "aramaAciklama";
                    }
                    break;

                    case 11:
                    {
                        result = "tableview";
                    }
                    break;

                }
            }
            break;

            case 4:
            {
                switch (index) {
                    default:
                    {
                        result = "e";
                    }
                    break;

                    case 1:
                    {
                        result = "rowIndex";
                    }
                    break;

                    case 2:
                    {
                        result = "win";
                    }
                    break;

                }
            }
            break;

        }
        return result;
    }
}
