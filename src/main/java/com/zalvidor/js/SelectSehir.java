/*
 * Builds a city-picker window on the Titanium platform by driving the Rhino runtime directly, with
 * one class serving as the top-level script and as every function the script defines. The `id`
 * field picks the role: 0 runs the script body, and 1 to 6 are the row builder, the HTTP error and
 * load handlers, the JSON parser, the row-click handler and the window-open handler. The script
 * body stores `myWin`, `dataTable`, `section`, `xhrSehir` and `fileSehir` in the scope and wires
 * the handlers. When the window opens, the city list comes from the cached `sehir.txt` if it is
 * long enough and parses; otherwise a POST is sent, and the load handler parses the response and
 * caches it. Parsing fills the shared section with rows, builds a grouped table and adds it to the
 * window. A row click copies the chosen name and id onto the window, closes it and fires
 * `sehirWindowClosed`; the handlers find all shared state by name, so the script body must run
 * before any of them.
 */
package com.zalvidor.js;

/**
 * The `id` given at construction decides what `call` runs, and the metadata methods switch on the
 * same values. Adding or renumbering a function therefore means changing the constructor, `call`,
 * `getFunctionName`, `getParamCount`, `getParamAndVarCount` and `getParamOrVarName` together.
 */
public class SelectSehir extends org.mozilla.javascript.NativeFunction implements org.mozilla.javascript.Script
{
    /**
     * Height of each city row, placed in the object literal that `sehirEkle` passes to
     * `createTableViewRow`.
     */
    private static java.lang.Integer ROW_HEIGHT = new java.lang.Integer(40);
    /**
     * Font size of the city label inside each row.
     */
    private static java.lang.Integer FONT_SIZE = new java.lang.Integer(12);
    /**
     * Top offset of the label within its row. With `ROW_HEIGHT` 40 and `LABEL_HEIGHT` 26, this
     * leaves 40 - 7 - 26 = 7 below the label, so the label sits centred vertically.
     */
    private static java.lang.Integer LABEL_TOP = new java.lang.Integer(7);
    /**
     * Used for both `left` and `right` of the label, so the label is inset equally from both row
     * edges.
     */
    private static java.lang.Integer LABEL_INSET = new java.lang.Integer(10);
    /**
     * Height of the city label; together with `LABEL_TOP` it must fit inside `ROW_HEIGHT`.
     */
    private static java.lang.Integer LABEL_HEIGHT = new java.lang.Integer(26);
    /**
     * The cached file is used only when its length is strictly greater than this. `onOpen` tests
     * `cmp_LT(100, fileLength)`, so a file of exactly 100 triggers a network fetch, while one of
     * 101 is parsed.
     */
    private static java.lang.Integer MIN_CACHED_LENGTH = new java.lang.Integer(100);
    /**
     * Set to the top-level script instance for every nested function. `parseSehirJSON` copies its
     * own value to the click handler, so that handler also points at the top-level instance rather
     * than at the parser.
     */
    private SelectSehir enclosingFunction;
    private java.lang.Object[] regexps;
    // Selects which compiled script function this instance runs
    private int id;

    /**
     * Body of the top-level script, reached through `call` when `id` is 0. It first registers the
     * two named functions in `s`, because later code, and handlers running after this method
     * returns, reach them through `callName`. It then sets up the shared names that the handlers
     * read through their parent scope.
     */
    private static java.lang.Object runScript(SelectSehir f, org.mozilla.javascript.Context cx, org.mozilla.javascript.Scriptable s, org.mozilla.javascript.Scriptable thisObj, java.lang.Object[] args) 
    {
        // Prepares the script's top-level declarations in `s` before any of the body runs.
        org.mozilla.javascript.ScriptRuntime.initScript(f,thisObj,cx,s,false);
        // Id 1 is `sehirEkle`. Registering it here lets `parseSehirJSON` call it by name with the
        // same scope.
        SelectSehir sehirEkleFunction = new SelectSehir(s,cx,1);
        sehirEkleFunction.enclosingFunction = f;
        org.mozilla.javascript.optimizer.OptRuntime.initFunction(sehirEkleFunction,1,s,cx);
        // Id 4 is `parseSehirJSON`. Both `onOpen` and `onLoad` call it by name, so it must exist
        // in `s` before the window can open.
        SelectSehir parseSehirJSONFunction = new SelectSehir(s,cx,4);
        parseSehirJSONFunction.enclosingFunction = f;
        org.mozilla.javascript.optimizer.OptRuntime.initFunction(parseSehirJSONFunction,1,s,cx);

        // Loads `utility.js` through the `include` method before the handlers are wired.
        org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx,s,"Ti"),"include",cx,s),org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx),"utility.js",cx,s);

        // The current window becomes `myWin`. Handlers later add the table to it, store the chosen
        // city on it and close it.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx,s,"myWin"),org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx,s,"Titanium"),"UI",cx,s),"currentWindow",cx,s),cx,s,"myWin");

        // Starts empty and receives exactly one element, the section below. It is later passed as
        // the table's `data`.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx,s,"dataTable"),org.mozilla.javascript.optimizer.OptRuntime.newArrayLiteral(org.mozilla.javascript.ScriptRuntime.emptyArgs,null,0,cx,s),cx,s,"dataTable");

        // The single section that `sehirEkle` appends rows to. Because `dataTable` holds this same
        // object, rows added later appear in any table built from `dataTable`.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx,s,"section"),org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx,s,"Ti"),"UI",cx,s),"createTableViewSection",cx,s),org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx),org.mozilla.javascript.ScriptRuntime.newObjectLiteral(org.mozilla.javascript.ScriptRuntime.emptyArgs,org.mozilla.javascript.ScriptRuntime.emptyArgs,(new int[0]),cx,s),cx,s),cx,s,"section");

        org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx,s,"dataTable"),"push",cx,s),org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx),org.mozilla.javascript.ScriptRuntime.name(cx,s,"section"),cx,s);

        // The HTTP client is created up front so that its handlers can be attached before `onOpen`
        // might send a request.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx,s,"xhrSehir"),org.mozilla.javascript.optimizer.OptRuntime.callProp0(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx,s,"Ti"),"Network",cx,s),"createHTTPClient",cx,s),cx,s,"xhrSehir");

        // Cache file `sehir.txt` in the application data directory. `onOpen` reads it, and
        // `onLoad` writes a response to it only after that response has parsed.
        org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx,s,"fileSehir"),org.mozilla.javascript.optimizer.OptRuntime.call2(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx,s,"Titanium"),"Filesystem",cx,s),"getFile",cx,s),org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx),org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx,s,"Titanium"),"Filesystem",cx,s),"applicationDataDirectory",cx,s),"sehir.txt",cx,s),cx,s,"fileSehir");

        java.lang.Object xhrForError = org.mozilla.javascript.ScriptRuntime.name(cx,s,"xhrSehir");
        // Id 2 becomes the client's `onerror` handler. It hides the loading indicator and shows an
        // alert.
        SelectSehir onErrorFunction = new SelectSehir(s,cx,2);
        onErrorFunction.enclosingFunction = f;
        org.mozilla.javascript.ScriptRuntime.setObjectProp(xhrForError,"onerror",onErrorFunction,cx);

        java.lang.Object xhrForLoad = org.mozilla.javascript.ScriptRuntime.name(cx,s,"xhrSehir");
        // Id 3 becomes the client's `onload` handler. Both handlers are in place before the open
        // listener is registered, and only that listener sends the request.
        SelectSehir onLoadFunction = new SelectSehir(s,cx,3);
        onLoadFunction.enclosingFunction = f;
        org.mozilla.javascript.ScriptRuntime.setObjectProp(xhrForLoad,"onload",onLoadFunction,cx);

        // Fetching the method and its receiver separately lets the call below invoke
        // `addEventListener` with the window as `this`.
        org.mozilla.javascript.Callable addEventListener = org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx,s,"myWin"),"addEventListener",cx,s);
        org.mozilla.javascript.Scriptable listenerThis = org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx);
        // Id 6 runs each time the window fires `open`.
        SelectSehir onOpenFunction = new SelectSehir(s,cx,6);
        onOpenFunction.enclosingFunction = f;
        // Whatever `addEventListener` returns becomes the result of the whole script.
        return org.mozilla.javascript.optimizer.OptRuntime.call2(addEventListener,listenerThis,"open",onOpenFunction,cx,s);
    }

    /**
     * Builds one table row holding a bold label with the city name and appends it to the shared
     * `section`. The row also carries `sehirId` and `sehirAdi` as its own properties, which
     * `onRowClick` later reads back from `rowData`.
     */
    private static java.lang.Object sehirEkle(SelectSehir f, org.mozilla.javascript.Context cx, org.mozilla.javascript.Scriptable s, org.mozilla.javascript.Scriptable thisObj, java.lang.Object[] args) 
    {
        // The parent scope is the scope this function was created in, so `Ti` and `section`
        // resolve to the script-level values.
        org.mozilla.javascript.Scriptable parentScope = f.getParentScope();
        // Pads to two arguments so a short call does not index past the array. For example,
        // `sehirEkle("A")` gives `sehirId` the value undefined.
        java.lang.Object[] paddedArgs = args.length < 2 ? org.mozilla.javascript.ScriptRuntime.padArguments(args,2) : args;

        java.lang.Object sehirAdi = paddedArgs[0];
        java.lang.Object sehirId = paddedArgs[1];

        // The zeros in the trailing int array mark every property as a plain value rather than a
        // getter or setter. The same holds for the other object literals here.
        java.lang.Object rowProduct = org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx,parentScope,"Ti"),"UI",cx,parentScope),"createTableViewRow",cx,parentScope),org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx),org.mozilla.javascript.ScriptRuntime.newObjectLiteral((new java.lang.Object[] { "className", "height", "backgroundColor", "sehirId", "sehirAdi" }),(new java.lang.Object[] { "someClassName", ROW_HEIGHT, "#fff", sehirId, sehirAdi }),(new int[] { 0, 0, 0, 0, 0 }),cx,parentScope),cx,parentScope);

        // The label's text is the city name. Its position comes from the static layout constants,
        // with a nested literal for the font.
        java.lang.Object lblSehir = org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx,parentScope,"Ti"),"UI",cx,parentScope),"createLabel",cx,parentScope),org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx),org.mozilla.javascript.ScriptRuntime.newObjectLiteral((new java.lang.Object[] { "color", "text", "font", "top", "left", "right", "height", "textAlign" }),(new java.lang.Object[] { "#336699", sehirAdi, org.mozilla.javascript.ScriptRuntime.newObjectLiteral((new java.lang.Object[] { "fontSize", "fontFamily", "fontWeight" }),(new java.lang.Object[] { FONT_SIZE, "Helvetica Neue", "bold" }),(new int[] { 0, 0, 0 }),cx,parentScope), LABEL_TOP, LABEL_INSET, LABEL_INSET, LABEL_HEIGHT, "left" }),(new int[] { 0, 0, 0, 0, 0, 0, 0, 0 }),cx,parentScope),cx,parentScope);

        // The label is added to the row first, and then the row is added to the section, which
        // makes it visible in any table built on `dataTable`.
        org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(rowProduct,"add",cx,parentScope),org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx),lblSehir,cx,parentScope);

        org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx,parentScope,"section"),"add",cx,parentScope),org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx),rowProduct,cx,parentScope);
        return org.mozilla.javascript.Undefined.instance;
    }

    /**
     * Reports a failed request. It ignores its arguments and must hide the indicator, because
     * `onOpen` showed it and no other path hides it once the request fails.
     */
    private static java.lang.Object onError(SelectSehir f, org.mozilla.javascript.Context cx, org.mozilla.javascript.Scriptable s, org.mozilla.javascript.Scriptable thisObj, java.lang.Object[] args) 
    {
        org.mozilla.javascript.Scriptable parentScope = f.getParentScope();

        // Pairs with `showIndicator` in `onOpen` on the request path.
        org.mozilla.javascript.optimizer.OptRuntime.callName0("hideIndicator",cx,parentScope);

        // Shows a fixed message string through `alert`.
        org.mozilla.javascript.optimizer.OptRuntime.callName((new java.lang.Object[] { "ilanlar.example'a bağlanılamıyor. Lütfen internet bağlantınızı kontrol ediniz!" }),"alert",cx,parentScope);
        return org.mozilla.javascript.Undefined.instance;
    }

    /**
     * The load handler parses the response and writes it to the cache file. Thrown script errors
     * are caught and alerted, and the indicator is hidden.
     */
    private static java.lang.Object onLoad(SelectSehir f, org.mozilla.javascript.Context cx, org.mozilla.javascript.Scriptable s, org.mozilla.javascript.Scriptable thisObj, java.lang.Object[] args) 
    {
        // A function activation holds `responseText` as a local variable. `getParamOrVarName`
        // lists `responseText` as this function's only variable, with zero parameters, so the
        // binding below lands in the activation and not in the global scope.
        org.mozilla.javascript.Scriptable activation = org.mozilla.javascript.ScriptRuntime.createFunctionActivation(f,f.getParentScope(),args);
        // Must be balanced by `exitActivationFunction`. The `finally` block guarantees that even
        // when a script error escapes the catch.
        org.mozilla.javascript.ScriptRuntime.enterActivationFunction(cx,activation);
        try {
            // Copies `responseText` from the object the handler was invoked on.
            org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx,activation,"responseText"),org.mozilla.javascript.ScriptRuntime.getObjectProp(thisObj,"responseText",cx),cx,activation,"responseText");

            // Uses loose equality with the string "null". A response equal to it is neither parsed
            // nor cached, but the indicator is still hidden.
            if (!org.mozilla.javascript.ScriptRuntime.eq(org.mozilla.javascript.ScriptRuntime.name(cx,activation,"responseText"),"null")) {
                // Parsing runs before the write. If `JSON.parse` or row building throws, control
                // jumps to the catch and the write is skipped, so the cache only ever receives
                // text that went through `parseSehirJSON` without error.
                org.mozilla.javascript.optimizer.OptRuntime.callName((new java.lang.Object[] { org.mozilla.javascript.ScriptRuntime.name(cx,activation,"responseText") }),"parseSehirJSON",cx,activation);

                // Cache the response once it has been shown
                org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx,activation,"fileSehir"),"write",cx,activation),org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx),org.mozilla.javascript.ScriptRuntime.name(cx,activation,"responseText"),cx,activation);
            }

            // Reached only when no error was thrown, which is why the catch block hides the
            // indicator a second time.
            org.mozilla.javascript.optimizer.OptRuntime.callName0("hideIndicator",cx,activation);
        }
        catch (org.mozilla.javascript.JavaScriptException | org.mozilla.javascript.EvaluatorException | org.mozilla.javascript.EcmaError e) {
            // Wraps the caught Java exception as a script value bound to `E` in a new catch scope.
            // `enterWith` makes that scope current so `E` resolves, and `leaveWith` restores the
            // previous scope.
            org.mozilla.javascript.Scriptable catchScope = org.mozilla.javascript.ScriptRuntime.newCatchScope(e,null,"E",cx,activation);
            catchScope = org.mozilla.javascript.ScriptRuntime.enterWith(catchScope,cx,activation);

            // Alerts the script error value itself, then hides the indicator that the failed try
            // block never reached.
            org.mozilla.javascript.optimizer.OptRuntime.callName((new java.lang.Object[] { org.mozilla.javascript.ScriptRuntime.name(cx,catchScope,"E") }),"alert",cx,catchScope);
            org.mozilla.javascript.optimizer.OptRuntime.callName0("hideIndicator",cx,catchScope);
            org.mozilla.javascript.ScriptRuntime.leaveWith(catchScope);
        }
        finally {
            org.mozilla.javascript.ScriptRuntime.exitActivationFunction(cx);
        }
        return org.mozilla.javascript.Undefined.instance;
    }

    /**
     * Turns the JSON text in its `responseText` parameter into table rows, then builds the table
     * and attaches it. Errors are not caught here. `onLoad` alerts them, while `onOpen` swallows
     * them and falls back to a network request.
     */
    private static java.lang.Object parseSehirJSON(SelectSehir f, org.mozilla.javascript.Context cx, org.mozilla.javascript.Scriptable s, org.mozilla.javascript.Scriptable thisObj, java.lang.Object[] args) 
    {
        // The parameter is bound in this activation under the name `responseText`, so the
        // `JSON.parse` call below reads this function's argument, not `onLoad`'s local of the same
        // name.
        org.mozilla.javascript.Scriptable activation = org.mozilla.javascript.ScriptRuntime.createFunctionActivation(f,f.getParentScope(),args);
        org.mozilla.javascript.ScriptRuntime.enterActivationFunction(cx,activation);
        try {
            // `JSON.parse` throws on malformed text before any row is added.
            org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx,activation,"parsedData"),org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx,activation,"JSON"),"parse",cx,activation),org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx),org.mozilla.javascript.ScriptRuntime.name(cx,activation,"responseText"),cx,activation),cx,activation,"parsedData");

            org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx,activation,"markaIndex"),org.mozilla.javascript.optimizer.OptRuntime.oneObj,cx,activation,"markaIndex");

            // A fixed first row whose id is the string "0" is added ahead of the parsed entries.
            org.mozilla.javascript.optimizer.OptRuntime.callName((new java.lang.Object[] { "Bütün Şehirler", "0" }),"sehirEkle",cx,activation);

            // Rows come from the `Sehir` property of the parsed object. Each entry must have
            // `detayid` and `aciklamatr`.
            java.lang.Object sehirList = org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx,activation,"parsedData"),"Sehir",cx,activation);
            // `enumInit` with mode 0 enumerates keys, as a for-in loop does. For an array the keys
            // are the indices. For example, `{"Sehir":[{"detayid":"34","aciklamatr":"A"}]}` yields
            // key "0", which produces a second row with name "A" and id "34".
            for (java.lang.Object sehirEnum = org.mozilla.javascript.ScriptRuntime.enumInit(sehirList,cx,0); org.mozilla.javascript.ScriptRuntime.toBoolean(org.mozilla.javascript.ScriptRuntime.enumNext(sehirEnum)); ) {
                // `i` holds the current key, which is used to index `Sehir` on the next two lines.
                org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx,activation,"i"),org.mozilla.javascript.ScriptRuntime.enumId(sehirEnum,cx),cx,activation,"i");

                org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx,activation,"sehirId"),org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectElem(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx,activation,"parsedData"),"Sehir",cx,activation),org.mozilla.javascript.ScriptRuntime.name(cx,activation,"i"),cx,activation),"detayid",cx,activation),cx,activation,"sehirId");

                org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx,activation,"sehirAdi"),org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectElem(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx,activation,"parsedData"),"Sehir",cx,activation),org.mozilla.javascript.ScriptRuntime.name(cx,activation,"i"),cx,activation),"aciklamatr",cx,activation),cx,activation,"sehirAdi");

                // Arguments follow `sehirEkle`'s parameter order: name first, then id.
                org.mozilla.javascript.optimizer.OptRuntime.callName((new java.lang.Object[] { org.mozilla.javascript.ScriptRuntime.name(cx,activation,"sehirAdi"), org.mozilla.javascript.ScriptRuntime.name(cx,activation,"sehirId") }),"sehirEkle",cx,activation);
            }

            // The table uses `dataTable` as its data, grouped style, zero offsets on top, left and
            // right, with the search bar not hidden, visible and scrollable. Because `section` is
            // shared, the rows from every call to this function accumulate in the same section.
            org.mozilla.javascript.ScriptRuntime.setName(org.mozilla.javascript.ScriptRuntime.bind(cx,activation,"tableview"),org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx,activation,"Titanium"),"UI",cx,activation),"createTableView",cx,activation),org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx),org.mozilla.javascript.ScriptRuntime.newObjectLiteral((new java.lang.Object[] { "data", "style", "top", "left", "right", "searchHidden", "visible", "scrollable" }),(new java.lang.Object[] { org.mozilla.javascript.ScriptRuntime.name(cx,activation,"dataTable"), org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx,activation,"Titanium"),"UI",cx,activation),"iPhone",cx,activation),"TableViewStyle",cx,activation),"GROUPED",cx,activation), org.mozilla.javascript.optimizer.OptRuntime.zeroObj, org.mozilla.javascript.optimizer.OptRuntime.zeroObj, org.mozilla.javascript.optimizer.OptRuntime.zeroObj, java.lang.Boolean.FALSE, java.lang.Boolean.TRUE, java.lang.Boolean.TRUE }),(new int[] { 0, 0, 0, 0, 0, 0, 0, 0 }),cx,activation),cx,activation),cx,activation,"tableview");

            org.mozilla.javascript.Callable addEventListener = org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx,activation,"tableview"),"addEventListener",cx,activation);
            org.mozilla.javascript.Scriptable listenerThis = org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx);
            // Id 5 is the row-click handler. Its parent scope is this activation, and names it
            // looks up, such as `myWin`, resolve outward from there.
            SelectSehir onRowClickFunction = new SelectSehir(activation,cx,5);
            onRowClickFunction.enclosingFunction = f.enclosingFunction;
            org.mozilla.javascript.optimizer.OptRuntime.call2(addEventListener,listenerThis,"click",onRowClickFunction,cx,activation);

            // Attaches the table to the window, which is the last step. The table only reaches the
            // screen if parsing and row building completed.
            org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx,activation,"myWin"),"add",cx,activation),org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx),org.mozilla.javascript.ScriptRuntime.name(cx,activation,"tableview"),cx,activation);
            return org.mozilla.javascript.Undefined.instance;
        }
        finally {
            // Balances `enterActivationFunction` on both the return path and the exception path.
            org.mozilla.javascript.ScriptRuntime.exitActivationFunction(cx);
        }
    }

    /**
     * Handles a click on a table row. The clicked row's `rowData` carries the `sehirAdi` and
     * `sehirId` values that `sehirEkle` stored on it.
     */
    private static java.lang.Object onRowClick(SelectSehir f, org.mozilla.javascript.Context cx, org.mozilla.javascript.Scriptable s, org.mozilla.javascript.Scriptable thisObj, java.lang.Object[] args) 
    {
        org.mozilla.javascript.Scriptable parentScope = f.getParentScope();
        // Pads to one argument. Without an event, `event` is undefined and reading `rowData` from
        // it throws a script error.
        java.lang.Object[] paddedArgs = args.length < 1 ? org.mozilla.javascript.ScriptRuntime.padArguments(args,1) : args;
        java.lang.Object event = paddedArgs[0];

        // The chosen name and id are stored on the window before it closes, so code holding the
        // window can read them after the close.
        org.mozilla.javascript.ScriptRuntime.setObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx,parentScope,"myWin"),"sehirAdi",org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(event,"rowData",cx,parentScope),"sehirAdi",cx,parentScope),cx);

        org.mozilla.javascript.ScriptRuntime.setObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx,parentScope,"myWin"),"sehirId",org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(event,"rowData",cx,parentScope),"sehirId",cx,parentScope),cx);

        // Closes the picker window once the selection has been recorded on it.
        org.mozilla.javascript.optimizer.OptRuntime.callProp0(org.mozilla.javascript.ScriptRuntime.name(cx,parentScope,"myWin"),"close",cx,parentScope);

        // Broadcasts the same name and id pair as an application-level `sehirWindowClosed` event,
        // read again from `rowData`.
        org.mozilla.javascript.optimizer.OptRuntime.call2(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.name(cx,parentScope,"Ti"),"App",cx,parentScope),"fireEvent",cx,parentScope),org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx),"sehirWindowClosed",org.mozilla.javascript.ScriptRuntime.newObjectLiteral((new java.lang.Object[] { "sehirAdi", "sehirId" }),(new java.lang.Object[] { org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(event,"rowData",cx,parentScope),"sehirAdi",cx,parentScope), org.mozilla.javascript.ScriptRuntime.getObjectProp(org.mozilla.javascript.ScriptRuntime.getObjectProp(event,"rowData",cx,parentScope),"sehirId",cx,parentScope) }),(new int[] { 0, 0 }),cx,parentScope),cx,parentScope);
        return org.mozilla.javascript.Undefined.instance;
    }

    /**
     * Runs on each window `open`. It shows a loading indicator, tries the cache file, and sends
     * the POST request only if the cache was missing, too short or unparsable.
     */
    private static java.lang.Object onOpen(SelectSehir f, org.mozilla.javascript.Context cx, org.mozilla.javascript.Scriptable s, org.mozilla.javascript.Scriptable thisObj, java.lang.Object[] args) 
    {
        org.mozilla.javascript.Scriptable parentScope = f.getParentScope();
        java.lang.Object[] paddedArgs = args.length < 1 ? org.mozilla.javascript.ScriptRuntime.padArguments(args,1) : args;

        java.lang.Object event = paddedArgs[0];

        // Every path must hide this indicator again: the cache path below, or the `onload` or
        // `onerror` handler on the request path.
        org.mozilla.javascript.optimizer.OptRuntime.callName((new java.lang.Object[] { "Yükleniyor..." }),"showIndicator",cx,parentScope);

        // This becomes true only when the file exists, passes the length test and parses. A
        // missing, short or unreadable file leaves it false, which triggers the request below.
        java.lang.Object sehirFileExists = java.lang.Boolean.FALSE;

        // Use the cached list when the file holds enough data
        if (org.mozilla.javascript.ScriptRuntime.toBoolean(org.mozilla.javascript.optimizer.OptRuntime.callProp0(org.mozilla.javascript.ScriptRuntime.name(cx,parentScope,"fileSehir"),"exists",cx,parentScope))) {

            // `read` returns an object on which `getLength` and `getText` are then called.
            java.lang.Object fileContent = org.mozilla.javascript.optimizer.OptRuntime.callProp0(org.mozilla.javascript.ScriptRuntime.name(cx,parentScope,"fileSehir"),"read",cx,parentScope);

            java.lang.Object fileLength = org.mozilla.javascript.optimizer.OptRuntime.callProp0(fileContent,"getLength",cx,parentScope);

            java.lang.Object responseText = org.mozilla.javascript.optimizer.OptRuntime.callProp0(fileContent,"getText",cx,parentScope);

            // `cmp_LT(MIN_CACHED_LENGTH, fileLength)` is true only when the length exceeds 100.
            if (org.mozilla.javascript.ScriptRuntime.cmp_LT(MIN_CACHED_LENGTH,fileLength)) {

                // The cached text is parsed the same way as a fresh response. On this path the
                // indicator is hidden here; on the request path it is hidden by the load or error
                // handler. Text that does not parse is fetched again below.
                try {
                    org.mozilla.javascript.optimizer.OptRuntime.callName((new java.lang.Object[] { responseText }),"parseSehirJSON",cx,parentScope);

                    // The flag is set only after `parseSehirJSON` returns without throwing.
                    sehirFileExists = java.lang.Boolean.TRUE;

                    org.mozilla.javascript.optimizer.OptRuntime.callName0("hideIndicator",cx,parentScope);
                }
                catch (org.mozilla.javascript.JavaScriptException | org.mozilla.javascript.EvaluatorException | org.mozilla.javascript.EcmaError e) {
                }
            }
        }

        // Otherwise fetch the list from the server
        if (!org.mozilla.javascript.ScriptRuntime.toBoolean(sehirFileExists)) {

            // `ScriptRuntime.add` concatenates because one operand is a string. The value of
            // `appDataRootURL` is joined directly to "mSehirList.ashx", so it must end with
            // whatever separator the URL needs.
            java.lang.Object sehirURL = org.mozilla.javascript.ScriptRuntime.add(org.mozilla.javascript.ScriptRuntime.name(cx,parentScope,"appDataRootURL"),"mSehirList.ashx");

            // An empty array literal is sent as the POST body.
            java.lang.Object postData = org.mozilla.javascript.optimizer.OptRuntime.newArrayLiteral(org.mozilla.javascript.ScriptRuntime.emptyArgs,null,0,cx,parentScope);

            // Sending the request leads to `onLoad` or `onError`, which `runScript` attached to
            // this same client.
            org.mozilla.javascript.optimizer.OptRuntime.call2(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx,parentScope,"xhrSehir"),"open",cx,parentScope),org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx),"POST",sehirURL,cx,parentScope);

            org.mozilla.javascript.optimizer.OptRuntime.call1(org.mozilla.javascript.ScriptRuntime.getPropFunctionAndThis(org.mozilla.javascript.ScriptRuntime.name(cx,parentScope,"xhrSehir"),"send",cx,parentScope),org.mozilla.javascript.ScriptRuntime.lastStoredScriptable(cx),postData,cx,parentScope);
        }
        return org.mozilla.javascript.Undefined.instance;
    }

    /**
     * Id 0 marks the top-level script. This instance is used by `main`, and `call` sends it to
     * `runScript`.
     */
    public SelectSehir(
         )
    {
        id = 0;
    }

    /**
     * Used by `runScript` and `parseSehirJSON` to create the nested functions, with `scope`
     * becoming each function's parent scope.
     */
    public SelectSehir(org.mozilla.javascript.Scriptable scope, org.mozilla.javascript.Context cx, int i)
    {
        id = i;

        // Any id outside 2 to 6 takes the same branch as 1. Every branch calls
        // `initScriptFunction` with the same arguments, so the branch chosen does not change the
        // setup.
        switch (i) {
            case 2:
                initOnError(cx,scope);
                break;
            case 3:
                initOnLoad(cx,scope);
                break;
            case 4:
                initParseSehirJSON(cx,scope);
                break;
            case 5:
                initOnRowClick(cx,scope);
                break;
            case 6:
                initOnOpen(cx,scope);
                break;
            case 1:
            default:
                initSehirEkle(cx,scope);
                break;
        }
    }

    /**
     * `initScriptFunction` sets this function's parent scope and prototype from `scope`. That
     * parent is what `getParentScope` returns inside the handlers.
     */
    private final void initSehirEkle(org.mozilla.javascript.Context cx, org.mozilla.javascript.Scriptable scope)
    {
        initScriptFunction(cx,scope);
    }

    private final void initOnError(org.mozilla.javascript.Context cx, org.mozilla.javascript.Scriptable scope)
    {
        initScriptFunction(cx,scope);
    }

    private final void initOnLoad(org.mozilla.javascript.Context cx, org.mozilla.javascript.Scriptable scope)
    {
        initScriptFunction(cx,scope);
    }

    private final void initParseSehirJSON(org.mozilla.javascript.Context cx, org.mozilla.javascript.Scriptable scope)
    {
        initScriptFunction(cx,scope);
    }

    private final void initOnRowClick(org.mozilla.javascript.Context cx, org.mozilla.javascript.Scriptable scope)
    {
        initScriptFunction(cx,scope);
    }

    private final void initOnOpen(org.mozilla.javascript.Context cx, org.mozilla.javascript.Scriptable scope)
    {
        initScriptFunction(cx,scope);
    }

    /**
     * Hands a fresh id-0 instance to `TiScriptRunner.main`, which makes `runScript` the entry
     * point.
     */
    public static void main(java.lang.String[] args)
    {
        org.appcelerator.titanium.TiScriptRunner.main(new SelectSehir(),args);
    }

    @Override
    public final java.lang.Object call(org.mozilla.javascript.Context cx, org.mozilla.javascript.Scriptable s, org.mozilla.javascript.Scriptable thisObj, java.lang.Object[] args) {
        // When no top-level call is active on `cx`, `doTopCall` sets one up and calls back into
        // this method. The dispatch below then runs inside that top call.
        if (!org.mozilla.javascript.ScriptRuntime.hasTopCall(cx)) {
            return org.mozilla.javascript.ScriptRuntime.doTopCall(this,cx,s,thisObj,args);
        }
        // Dispatches by `id`. The values must match those passed to the constructor in `runScript`
        // and `parseSehirJSON`, and id 0 or any unknown id runs the script body.
        switch (id) {
            case 1:
                return sehirEkle(this,cx,s,thisObj,args);
            case 2:
                return onError(this,cx,s,thisObj,args);
            case 3:
                return onLoad(this,cx,s,thisObj,args);
            case 4:
                return parseSehirJSON(this,cx,s,thisObj,args);
            case 5:
                return onRowClick(this,cx,s,thisObj,args);
            case 6:
                return onOpen(this,cx,s,thisObj,args);
            case 0:
            default:
                return runScript(this,cx,s,thisObj,args);
        }
    }

    @Override
    public final java.lang.Object exec(org.mozilla.javascript.Context cx, org.mozilla.javascript.Scriptable scope)
    {
        // Running as a script uses `scope` both as the scope and as `this`, with no arguments.
        // This reaches `runScript` through the id-0 default.
        return call(cx,scope,scope,null);
    }

    @Override
    public java.lang.String getFunctionName()
    {
        // Only ids 1 and 4 have names. The handlers attached as properties or listeners report an
        // empty name.
        java.lang.String s;
        switch (id) {
            case 1:
                s = "sehirEkle";
                break;
            case 2:
                s = "";
                break;
            case 3:
                s = "";
                break;
            case 4:
                s = "parseSehirJSON";
                break;
            case 5:
                s = "";
                break;
            case 6:
                s = "";
                break;
            default:
                s = "";
                break;
        }
        return s;
    }

    @Override
    public int getLanguageVersion()
    {
        return 0;
    }

    @Override
    public int getParamAndVarCount()
    {
        // Each count equals the number of names `getParamOrVarName` returns for that id, indexed
        // from 0. Id 1 has 4 (`sehirAdi`, `sehirId`, `rowProduct`, `lblSehir`), ids 4, 6 and the
        // default have 7, ids 3 and 5 have 1, and id 2 has none.
        int i;
        switch (id) {
            case 1:
                i = 4;
                break;
            case 2:
                i = 0;
                break;
            case 3:
                i = 1;
                break;
            case 4:
                i = 7;
                break;
            case 5:
                i = 1;
                break;
            case 6:
                i = 7;
                break;
            default:
                i = 7;
                break;
        }
        return i;
    }

    @Override
    public int getParamCount()
    {
        // The first this-many names from `getParamOrVarName` are parameters and the rest are
        // variables. For example, id 1 takes `sehirAdi` and `sehirId` as parameters, while id 3's
        // `responseText` is a variable because its count is 0.
        int i;
        switch (id) {
            case 1:
                i = 2;
                break;
            case 2:
                i = 0;
                break;
            case 3:
                i = 0;
                break;
            case 4:
                i = 1;
                break;
            case 5:
                i = 1;
                break;
            case 6:
                i = 1;
                break;
            default:
                i = 0;
                break;
        }
        return i;
    }

    @Override
    public boolean getParamOrVarConst(int i)
    {
        // No parameter or variable of any function is declared constant, so every id and index
        // yields false.
        boolean b;
        switch (id) {
            case 1:
                switch (i) {
                    default:
                        b = false;
                        break;
                }
                break;
            case 2:
                switch (i) {
                    default:
                        b = false;
                        break;
                }
                break;
            case 3:
                switch (i) {
                    default:
                        b = false;
                        break;
                }
                break;
            case 4:
                switch (i) {
                    default:
                        b = false;
                        break;
                }
                break;
            case 5:
                switch (i) {
                    default:
                        b = false;
                        break;
                }
                break;
            case 6:
                switch (i) {
                    default:
                        b = false;
                        break;
                }
                break;
            default:
                switch (i) {
                    default:
                        b = false;
                        break;
                }
                break;
        }
        return b;
    }

    @Override
    public java.lang.String getParamOrVarName(int i)
    {
        // For each id, index 0 or any index outside the listed cases returns the first name. For
        // example, id 1 with index 9 returns `sehirAdi`. `createFunctionActivation` uses these
        // names to bind arguments and locals, so renaming one here changes which name the body's
        // lookups find.
        java.lang.String s;
        switch (id) {
            case 1:
                switch (i) {
                    case 1:
                        s = "sehirId";
                        break;
                    case 2:
                        s = "rowProduct";
                        break;
                    case 3:
                        s = "lblSehir";
                        break;
                    case 0:
                    default:
                        s = "sehirAdi";
                        break;
                }
                break;
            case 2:
                switch (i) {
                    default:
                        s = null;
                        break;
                }
                break;
            case 3:
                switch (i) {
                    default:
                        s = "responseText";
                        break;
                }
                break;
            case 4:
                switch (i) {
                    case 1:
                        s = "parsedData";
                        break;
                    case 2:
                        s = "markaIndex";
                        break;
                    case 3:
                        s = "i";
                        break;
                    case 4:
                        s = "sehirId";
                        break;
                    case 5:
                        s = "sehirAdi";
                        break;
                    case 6:
                        s = "tableview";
                        break;
                    case 0:
                    default:
                        s = "responseText";
                        break;
                }
                break;
            case 5:
                switch (i) {
                    default:
                        s = "e";
                        break;
                }
                break;
            case 6:
                switch (i) {
                    case 1:
                        s = "sehirFileExists";
                        break;
                    case 2:
                        s = "fileContent";
                        break;
                    case 3:
                        s = "fileLength";
                        break;
                    case 4:
                        s = "responseText";
                        break;
                    case 5:
                        s = "sehirURL";
                        break;
                    case 6:
                        s = "postData";
                        break;
                    case 0:
                    default:
                        s = "e";
                        break;
                }
                break;
            default:
                switch (i) {
                    case 1:
                        s = "dataTable";
                        break;
                    case 2:
                        s = "section";
                        break;
                    case 3:
                        s = "sehirEkle";
                        break;
                    case 4:
                        s = "xhrSehir";
                        break;
                    case 5:
                        s = "fileSehir";
                        break;
                    case 6:
                        s = "parseSehirJSON";
                        break;
                    case 0:
                    default:
                        s = "myWin";
                        break;
                }
                break;
        }
        return s;
    }

}
