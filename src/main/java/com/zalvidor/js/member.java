/*
 * Runs a member screen for a Titanium app by calling the Rhino runtime directly. A single
 * NativeFunction subclass stands for the top-level script and for each of its nested JavaScript
 * functions, and call() picks the body to run from functionId. The top-level run declares the
 * shared variables. It then shows either the login table (initScreen) or the member table
 * (fonksiyonlariGoster), depending on Titanium.App.userLogged. A login starts at the button click
 * and goes through checkUser, which posts on a shared HTTP client, to the onload handler. When the
 * response == "1", that handler records the user in Titanium.App, writes user.txt and swaps in the
 * member table. The two screens share the top-level userTable and fonksiyonTable variables, and
 * each removes the other's table before adding its own.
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
 * Each instance is one callable, chosen by functionId. Id 0 is the whole script, 1 initScreen, 2
 * the HTTP onerror handler, 3 the onload handler, 4 the login click, 5 the sign-up click, 6
 * checkUser, 7 fonksiyonlariGoster, 8 the table row click and 9 the uyeOlWindowClosed listener.
 * The overrides below (name, parameter count, variable table) switch on the same id. A new
 * function therefore needs a case in each of them, in call() and in the id constructor.
 */
public class member extends NativeFunction
    implements Script
{

    /**
     * Body of the top-level script (id 0). It runs with the script's scope as variableObject, so
     * every var set here lands on the scope that all nested functions later reach by name. The
     * steps run in a fixed order: declare the names, create the two named functions, run
     * Ti.include, set the variables, pick the first screen, register the app listener, then call
     * addAnalytics and addMilReklam. The value of that last call is the script's result.
     */
    private static Object runScript(member function, Context cx, Scriptable variableObject, Scriptable thisObject, Object args[])
    {
        // Declares the 11 names from the default case of getParamOrVarName on variableObject
        // before any code runs, so the setName calls below bind to this scope. The final false
        // marks this as a normal script run rather than an eval.
        ScriptRuntime.initScript(function, thisObject, cx, variableObject, false);
        // function initScreen()
        member initScreenFunction = new member(variableObject, cx, 1);
        // Each nested function records the top-level script instance in enclosing. initScreen and
        // fonksiyonlariGoster pass their own enclosing on, so every function object made in this
        // file points at that same top-level instance.
        initScreenFunction.enclosing = function;
        // Type 1 is the function-statement kind, which defines initScreen as a property of
        // variableObject. That property is how callName0("initScreen") finds it here and later
        // from onRowClick, so this must run before the userLogged check below.
        OptRuntime.initFunction(initScreenFunction, 1, variableObject, cx);

        // function fonksiyonlariGoster()
        member fonksiyonlariGosterFunction = new member(variableObject, cx, 7);
        // Same registration for fonksiyonlariGoster. It is called from here, from onCheckLoginLoad
        // and from onUyeOlWindowClosed, and each of them finds it by name on the scope chain.
        fonksiyonlariGosterFunction.enclosing = function;
        OptRuntime.initFunction(fonksiyonlariGosterFunction, 1, variableObject, cx);

        // Ti.include("utility.js");
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variableObject, "Ti"), "include", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), "utility.js", cx, variableObject);

        // var myWin = Titanium.UI.currentWindow;
        ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "myWin"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Titanium"), "UI", cx, variableObject), "currentWindow", cx, variableObject), cx, variableObject, "myWin");
        // var parsedData;
        ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "parsedData"), null, cx, variableObject, "parsedData");
        // var userTable;
        ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "userTable"), null, cx, variableObject, "userTable");
        // var fonksiyonTable;
        ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "fonksiyonTable"), null, cx, variableObject, "fonksiyonTable");
        // var viewColor = "#bdf";
        ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "viewColor"), "#bdf", cx, variableObject, "viewColor");
        // var labelColor = "#336699";
        ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "labelColor"), "#336699", cx, variableObject, "labelColor");
        // var textboxColor = "#336699";
        ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "textboxColor"), "#336699", cx, variableObject, "textboxColor");
        // var buttonBgColor = "#336699";
        ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "buttonBgColor"), "#336699", cx, variableObject, "buttonBgColor");
        // var buttonTextcolor = "#fff";
        ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "buttonTextcolor"), "#fff", cx, variableObject, "buttonTextcolor");

        // if (!Titanium.App.userLogged)
        //   initScreen();
        // else
        //   fonksiyonlariGoster();

        if (!ScriptRuntime.toBoolean(ScriptRuntime.getObjectPropNoWarn(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Titanium"), "App", cx, variableObject), "userLogged", cx)))
            OptRuntime.callName0("initScreen", cx, variableObject);
        else
            OptRuntime.callName0("fonksiyonlariGoster", cx, variableObject);
        // Titanium.App.addEventListener("uyeOlWindowClosed", function(e) { ... });

        Callable addEventListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Titanium"), "App", cx, variableObject), "addEventListener", cx, variableObject);
        // getPropFunctionAndThis stores the receiver (Titanium.App) on the Context, and
        // lastStoredScriptable reads and clears it. It must therefore be taken right after the
        // lookup, before any other lookup stores a new receiver.
        Scriptable listenerThis = ScriptRuntime.lastStoredScriptable(cx);
        // Id 9 is built with the script scope as parent, so its lookups of Titanium,
        // splitterString and fonksiyonlariGoster resolve from there.
        member windowClosedListener = new member(variableObject, cx, 9);
        windowClosedListener.enclosing = function;
        // This runs after the first screen has been built, and each run of the script registers
        // one more listener for the event.
        OptRuntime.call2(addEventListener, listenerThis, "uyeOlWindowClosed", windowClosedListener, cx, variableObject);

        // addAnalytics(myWin, "uye");
        OptRuntime.callName(new Object[] {
            ScriptRuntime.name(cx, variableObject, "myWin"), "uye"
        }, "addAnalytics", cx, variableObject);
        // addMilReklam(myWin);
        return OptRuntime.callName(new Object[] {
            ScriptRuntime.name(cx, variableObject, "myWin")
        }, "addMilReklam", cx, variableObject);
    }

    /**
     * Body of initScreen (id 1), which builds the login screen. It makes its own activation, so
     * the 16 locals from case 1 of getParamOrVarName are fresh on every call, while userTable,
     * myWin and the colour variables come from the script scope. The functions it creates
     * (checkUser, both HTTP handlers and both click listeners) get this activation as parent. That
     * is how they still reach xhrCheckLogin, txtUsername and txtPassword after initScreen has
     * returned.
     */
    private static Object initScreen(member function, Context cx, Scriptable variableObject, Scriptable thisObject, Object args[])
    {
        // The activation's parent is function.getParentScope(), the script scope set at
        // construction, not the caller's scope. A call from onRowClick therefore sees the same
        // outer variables as the first call from runScript.
        variableObject = ScriptRuntime.createFunctionActivation(function, function.getParentScope(), args);
        ScriptRuntime.enterActivationFunction(cx, variableObject);
        // The finally makes exitActivationFunction run even when a Titanium call throws, keeping
        // the Context's activation stack matched with the enter above.
        try {
            // function checkUser(username, password)
            member checkUserFunction = new member(variableObject, cx, 6);
            // checkUser is a local of this activation (index 15), so only functions created inside
            // initScreen can call it by name. Each initScreen call makes a new one.
            checkUserFunction.enclosing = function.enclosing;
            OptRuntime.initFunction(checkUserFunction, 1, variableObject, cx);
            {
                // One empty array, reused below as the contents of the empty array literal and the
                // empty object literals.
                Object noArgs[] = ScriptRuntime.emptyArgs;
                // if (fonksiyonTable) myWin.remove(fonksiyonTable);
                Object existingTable = ScriptRuntime.name(cx, variableObject, "fonksiyonTable");
                // Only null and undefined skip the removal; any other value goes to myWin.remove.
                // At startup fonksiyonTable is the null set by the top-level script, so nothing is
                // removed. After a logout it holds the member table, which is taken off before the
                // login table is added.
                if (existingTable != null && existingTable != Undefined.instance)
                {
                    OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variableObject, "myWin"), "remove", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variableObject, "fonksiyonTable"), cx, variableObject);
                }
                // xhrCheckLogin = Ti.Network.createHTTPClient();
                ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "xhrCheckLogin"), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Ti"), "Network", cx, variableObject), "createHTTPClient", cx, variableObject), cx, variableObject, "xhrCheckLogin");
                // screenHeight = Ti.Platform.displayCaps.platformHeight;
                ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "screenHeight"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Ti"), "Platform", cx, variableObject), "displayCaps", cx, variableObject), "platformHeight", cx, variableObject), cx, variableObject, "screenHeight");
                // xhrCheckLogin.onerror = function(e) { hideIndicator(); alert(...); };
                Object errorTarget = ScriptRuntime.name(cx, variableObject, "xhrCheckLogin");
                // Id 2 becomes xhrCheckLogin.onerror. It is attached before the login listener
                // exists, so any request that checkUser sends already has this handler.
                member errorHandler = new member(variableObject, cx, 2);
                errorHandler.enclosing = function.enclosing;
                ScriptRuntime.setObjectProp(errorTarget, "onerror", errorHandler, cx);

                // xhrCheckLogin.onload = function() { ... };
                Object loadTarget = ScriptRuntime.name(cx, variableObject, "xhrCheckLogin");
                // Id 3 becomes onload. Its parent is this activation, so inside it txtUsername and
                // txtPassword are the fields built by this same initScreen call.
                member loadHandler = new member(variableObject, cx, 3);
                loadHandler.enclosing = function.enclosing;
                ScriptRuntime.setObjectProp(loadTarget, "onload", loadHandler, cx);

                // var dataTable = [];
                ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "dataTable"), OptRuntime.newArrayLiteral(noArgs, null, 0, cx, variableObject), cx, variableObject, "dataTable");

                // var sectionLogin = Ti.UI.createTableViewSection({});
                ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "sectionLogin"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Ti"), "UI", cx, variableObject), "createTableViewSection", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(noArgs, noArgs, new int[0], cx, variableObject), cx, variableObject), cx, variableObject, "sectionLogin");
                // sectionLogin.headerTitle='Üye Girişi';
                ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, variableObject, "sectionLogin"), "headerTitle", "\u00dcye Giri\u015fi", cx);

                // dataTable.push(sectionLogin);
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variableObject, "dataTable"), "push", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variableObject, "sectionLogin"), cx, variableObject);

                // sectionHeight = 35; rowLogin = Ti.UI.createTableViewRow({backgroundColor: '#fff', hasChild: false});

                ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "sectionHeight"), sectionHeaderHeight, cx, variableObject, "sectionHeight");
                // The login row is created without a height, which is set once btnLogin exists.
                // With the static values as set, every label and field is sectionHeight 35 tall
                // and lblUsername's top is smallGap 10. lblPassword's top is 10+35 = 45, and
                // txtPassword's top is 10+35+tinyOffset 5 = 50. btnLogin's top is 50+35+5 = 90,
                // and the row height becomes 90+30+smallGap 10 = 130. These sums read the
                // properties back from the created views.
                ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "rowLogin"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Ti"), "UI", cx, variableObject), "createTableViewRow", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
            "backgroundColor", "hasChild"
        }, new Object[] {
            "#fff", Boolean.FALSE
        }, (new int[] {
            0, 0
        }), cx, variableObject), cx, variableObject), cx, variableObject, "rowLogin");

                // lblUsername = Ti.UI.createLabel({color:labelColor, text:'Kullanıcı Adı: ',
                // font:{fontSize:boldLabelFontSize, fontFamily:'Helvetica Neue', fontWeight: 'bold'}, height:sectionHeight, top: smallGap, left: smallGap, textAlign:'left'});

                ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "lblUsername"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Ti"), "UI", cx, variableObject), "createLabel", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
            "color", "text", "font", "height", "top", "left", "textAlign"
        }, new Object[] {
            ScriptRuntime.name(cx, variableObject, "labelColor"), "Kullan\u0131c\u0131 Ad\u0131: ", ScriptRuntime.newObjectLiteral(new Object[] {
                "fontSize", "fontFamily", "fontWeight"
            }, new Object[] {
                boldLabelFontSize, "Helvetica Neue", "bold"
            }, (new int[] {
                0, 0, 0
            }), cx, variableObject), ScriptRuntime.name(cx, variableObject, "sectionHeight"), smallGap, smallGap, "left"
        }, (new int[] {
            0, 0, 0, 0, 0, 0, 0
        }), cx, variableObject), cx, variableObject), cx, variableObject, "lblUsername");

                // rowLogin.add(lblUsername)
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variableObject, "rowLogin"), "add", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variableObject, "lblUsername"), cx, variableObject);

                // txtUsername = Titanium.UI.createTextField({color:textboxColor, value:'', height: sectionHeight, width: textFieldWidth, top: smallGap, left: textFieldLeft, right: smallGap,
                // borderStyle: Titanium.UI.INPUT_BORDERSTYLE_ROUNDED, keyboardType: Titanium.UI.KEYBOARD_ASCII,  font:{fontSize:normalFontSize, fontFamily:'Helvetica Neue', fontWeight: 'normal'}});

                ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "txtUsername"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Titanium"), "UI", cx, variableObject), "createTextField", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
            "color", "value", "height", "width", "top", "left", "right", "borderStyle", "keyboardType", "font"
        }, new Object[] {
            ScriptRuntime.name(cx, variableObject, "textboxColor"), "", ScriptRuntime.name(cx, variableObject, "sectionHeight"), textFieldWidth, smallGap, textFieldLeft, smallGap, ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Titanium"), "UI", cx, variableObject), "INPUT_BORDERSTYLE_ROUNDED", cx, variableObject), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Titanium"), "UI", cx, variableObject), "KEYBOARD_ASCII", cx, variableObject), ScriptRuntime.newObjectLiteral(new Object[] {
                "fontSize", "fontFamily", "fontWeight"
            }, new Object[] {
                normalFontSize, "Helvetica Neue", "normal"
            }, (new int[] {
                0, 0, 0
            }), cx, variableObject)
        }, (new int[] {
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0
        }), cx, variableObject), cx, variableObject), cx, variableObject, "txtUsername");

                // rowLogin.add(txtUsername)
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variableObject, "rowLogin"), "add", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variableObject, "txtUsername"), cx, variableObject);

                // lblPassword = Ti.UI.createLabel({color:labelColor, text:'Şifre: ',
                // font:{fontSize:boldLabelFontSize, fontFamily:'Helvetica Neue', fontWeight: 'bold'}, height:sectionHeight, top: lblUsername.top + sectionHeight, left: smallGap, textAlign:'left'});

                ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "lblPassword"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Ti"), "UI", cx, variableObject), "createLabel", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
            "color", "text", "font", "height", "top", "left", "textAlign"
        }, new Object[] {
            ScriptRuntime.name(cx, variableObject, "labelColor"), "\u015eifre: ", ScriptRuntime.newObjectLiteral(new Object[] {
                "fontSize", "fontFamily", "fontWeight"
            }, new Object[] {
                boldLabelFontSize, "Helvetica Neue", "bold"
            }, (new int[] {
                0, 0, 0
            }), cx, variableObject), ScriptRuntime.name(cx, variableObject, "sectionHeight"), ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "lblUsername"), "top", cx, variableObject), ScriptRuntime.name(cx, variableObject, "sectionHeight"), cx), smallGap, "left"
        }, (new int[] {
            0, 0, 0, 0, 0, 0, 0
        }), cx, variableObject), cx, variableObject), cx, variableObject, "lblPassword");

                // rowLogin.add(lblPassword)
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variableObject, "rowLogin"), "add", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variableObject, "lblPassword"), cx, variableObject);

                // txtPassword = Titanium.UI.createTextField({color:textboxColor, value:'', height: sectionHeight, width: textFieldWidth,
                // top: lblUsername.top + sectionHeight + tinyOffset, left: textFieldLeft, right: smallGap, borderStyle: Titanium.UI.INPUT_BORDERSTYLE_ROUNDED,
                // font:{fontSize:normalFontSize, fontFamily:'Helvetica Neue', fontWeight: 'normal'}, keyboardToolbarColor:'#999',
                // passwordMask:true, keyboardToolbarHeight:keyboardToolbarHeight});

                ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "txtPassword"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Titanium"), "UI", cx, variableObject), "createTextField", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
            "color", "value", "height", "width", "top", "left", "right", "borderStyle", "font", "keyboardToolbarColor", "passwordMask", "keyboardToolbarHeight"
        }, new Object[] {
            ScriptRuntime.name(cx, variableObject, "textboxColor"), "", ScriptRuntime.name(cx, variableObject, "sectionHeight"), textFieldWidth, ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "lblUsername"), "top", cx, variableObject), ScriptRuntime.name(cx, variableObject, "sectionHeight"), cx), tinyOffset, cx), textFieldLeft, smallGap, ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Titanium"), "UI", cx, variableObject), "INPUT_BORDERSTYLE_ROUNDED", cx, variableObject), ScriptRuntime.newObjectLiteral(new Object[] {
                "fontSize", "fontFamily", "fontWeight"
            }, new Object[] {
                normalFontSize, "Helvetica Neue", "normal"
            }, (new int[] {
                0, 0, 0
            }), cx, variableObject), "#999", Boolean.TRUE, keyboardToolbarHeight
        }, (new int[] {
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
        }), cx, variableObject), cx, variableObject), cx, variableObject, "txtPassword");

                // rowLogin.add(txtPassword)
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variableObject, "rowLogin"), "add", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variableObject, "txtPassword"), cx, variableObject);

                // btnLogin = Ti.UI.createButton({backgroundColor: buttonBgColor, color: buttonTextcolor, title: 'Giriş', top: txtPassword.top + txtPassword.height + tinyOffset,
                // width: buttonWidth, height: buttonHeight, font:{fontSize:boldLabelFontSize, fontFamily:'Helvetica Neue', fontWeight: 'bold'}});

                ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "btnLogin"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Ti"), "UI", cx, variableObject), "createButton", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
            "backgroundColor", "color", "title", "top", "width", "height", "font"
        }, new Object[] {
            ScriptRuntime.name(cx, variableObject, "buttonBgColor"), ScriptRuntime.name(cx, variableObject, "buttonTextcolor"), "Giri\u015f", ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "txtPassword"), "top", cx, variableObject), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "txtPassword"), "height", cx, variableObject), cx), tinyOffset, cx), buttonWidth, buttonHeight, ScriptRuntime.newObjectLiteral(new Object[] {
                "fontSize", "fontFamily", "fontWeight"
            }, new Object[] {
                boldLabelFontSize, "Helvetica Neue", "bold"
            }, (new int[] {
                0, 0, 0
            }), cx, variableObject)
        }, (new int[] {
            0, 0, 0, 0, 0, 0, 0
        }), cx, variableObject), cx, variableObject), cx, variableObject, "btnLogin");

                // btnLogin.addEventListener('click', function()
                // {
                //  checkUser(txtUsername.value, txtPassword.value);
                // });
                    Callable loginAddEventListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variableObject, "btnLogin"), "addEventListener", cx, variableObject);
                    // The receiver for addEventListener is btnLogin. It is taken straight after
                    // the lookup, for the same reason as in runScript.
                    Scriptable loginListenerThis = ScriptRuntime.lastStoredScriptable(cx);
                    // Id 4 is parented to this activation. It reads the two field values when the
                    // click happens, not now, so it sends whatever the user has typed by then.
                    member loginClickListener = new member(variableObject, cx, 4);
                    loginClickListener.enclosing = function.enclosing;
                    OptRuntime.call2(loginAddEventListener, loginListenerThis, "click", loginClickListener, cx, variableObject);

                // rowLogin.height = btnLogin.top + btnLogin.height + smallGap;
                ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, variableObject, "rowLogin"), "height", ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "btnLogin"), "top", cx, variableObject), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "btnLogin"), "height", cx, variableObject), cx), smallGap, cx), cx);

                // rowLogin.add(btnLogin)
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variableObject, "rowLogin"), "add", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variableObject, "btnLogin"), cx, variableObject);

                // sectionLogin.add(rowLogin);
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variableObject, "sectionLogin"), "add", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variableObject, "rowLogin"), cx, variableObject);

                // sectionAciklama = Ti.UI.createTableViewSection({});
                ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "sectionAciklama"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Ti"), "UI", cx, variableObject), "createTableViewSection", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(noArgs, noArgs, new int[0], cx, variableObject), cx, variableObject), cx, variableObject, "sectionAciklama");
                // sectionAciklama.headerTitle='Üyelik Açıklama';
                ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, variableObject, "sectionAciklama"), "headerTitle", "\u00dcyelik A\u00e7\u0131klama", cx);

                // dataTable.push(sectionAciklama);
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variableObject, "dataTable"), "push", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variableObject, "sectionAciklama"), cx, variableObject);

                // rowAciklama = Ti.UI.createTableViewRow({backgroundColor: '#fff', hasChild: false, height:aciklamaRowHeight});
                ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "rowAciklama"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Ti"), "UI", cx, variableObject), "createTableViewRow", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
            "backgroundColor", "hasChild", "height"
        }, new Object[] {
            "#fff", Boolean.FALSE, aciklamaRowHeight
        }, (new int[] {
            0, 0, 0
        }), cx, variableObject), cx, variableObject), cx, variableObject, "rowAciklama");

                // lblAciklama = Ti.UI.createLabel({color:labelColor, text: 'Sitemize üye olarak kayıtlı aramalarınıza Android ve Iphone uygulamaları üzerinden ulaşabilir ve bunları kullanarak aramaları uygulama üzerinde kolayca yapabilirsiniz. Üyelerin web sitesi üzerinde faydalanabildiği ekstra fonksiyonlar bulunmaktadır.',
                // font:{fontSize:normalFontSize, fontFamily:'Helvetica Neue', fontWeight: 'bold'}, height:'auto', top: smallGap, left:smallGap, right:smallGap, textAlign:'center'});

                ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "lblAciklama"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Ti"), "UI", cx, variableObject), "createLabel", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
            "color", "text", "font", "height", "top", "left", "right", "textAlign"
        }, new Object[] {
            ScriptRuntime.name(cx, variableObject, "labelColor"), "Sitemize \u00fcye olarak kay\u0131tl\u0131 aramalar\u0131n\u0131za Android ve Iphone uygulamalar\u0131 \u00fczerinden ula\u015fabilir ve bunlar\u0131 kullanarak aramalar\u0131 uygulama \u00fczerinde kolayca yapabilirsiniz. \u00dcyelerin web sitesi \u00fczerinde faydalanabildi\u011fi ekstra fonksiyonlar bulunmaktad\u0131r.", ScriptRuntime.newObjectLiteral(new Object[] {
                "fontSize", "fontFamily", "fontWeight"
            }, new Object[] {
                normalFontSize, "Helvetica Neue", "bold"
            }, (new int[] {
                0, 0, 0
            }), cx, variableObject), "auto", smallGap, smallGap, smallGap, "center"
        }, (new int[] {
            0, 0, 0, 0, 0, 0, 0, 0
        }), cx, variableObject), cx, variableObject), cx, variableObject, "lblAciklama");

                // rowAciklama.add(lblAciklama);
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variableObject, "rowAciklama"), "add", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variableObject, "lblAciklama"), cx, variableObject);

                // btnUyeOl = Ti.UI.createButton({backgroundColor: buttonBgColor, color: buttonTextcolor, title: 'Üye Ol', bottom: tinyOffset,
                // width: buttonWidth, height: buttonHeight,
                // font:{fontSize:boldLabelFontSize, fontFamily:'Helvetica Neue', fontWeight: 'bold'}});

                ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "btnUyeOl"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Ti"), "UI", cx, variableObject), "createButton", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
            "backgroundColor", "color", "title", "bottom", "width", "height", "font"
        }, new Object[] {
            ScriptRuntime.name(cx, variableObject, "buttonBgColor"), ScriptRuntime.name(cx, variableObject, "buttonTextcolor"), "\u00dcye Ol", tinyOffset, buttonWidth, buttonHeight, ScriptRuntime.newObjectLiteral(new Object[] {
                "fontSize", "fontFamily", "fontWeight"
            }, new Object[] {
                boldLabelFontSize, "Helvetica Neue", "bold"
            }, (new int[] {
                0, 0, 0
            }), cx, variableObject)
        }, (new int[] {
            0, 0, 0, 0, 0, 0, 0
        }), cx, variableObject), cx, variableObject), cx, variableObject, "btnUyeOl");

                // rowAciklama.add(btnUyeOl)
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variableObject, "rowAciklama"), "add", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variableObject, "btnUyeOl"), cx, variableObject);

                // btnUyeOl.addEventListener('click', function()
                // {
                // var win = Titanium.UI.createWindow({url: 'uyeOl.js'});
                // Titanium.UI.currentTab.open(win, {animated:true});
                // });
                    Callable signUpAddEventListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variableObject, "btnUyeOl"), "addEventListener", cx, variableObject);
                    Scriptable signUpListenerThis = ScriptRuntime.lastStoredScriptable(cx);
                    // Id 5 only opens the uyeOl.js window. Logging the user in after sign-up is
                    // the job of the uyeOlWindowClosed listener registered in runScript.
                    member signUpClickListener = new member(variableObject, cx, 5);
                    signUpClickListener.enclosing = function.enclosing;
                    OptRuntime.call2(signUpAddEventListener, signUpListenerThis, "click", signUpClickListener, cx, variableObject);

                // sectionAciklama.add(rowAciklama);
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variableObject, "sectionAciklama"), "add", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variableObject, "rowAciklama"), cx, variableObject);

                // userTable = Titanium.UI.createTableView({
                // data: dataTable, style: Titanium.UI.iPhone.TableViewStyle.GROUPED, top: tableTopOffset, left:0, right: 0, bottom: adHeight,
                // searchHidden: false, visible: true,scrollable:true
                // });

                ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "userTable"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Titanium"), "UI", cx, variableObject), "createTableView", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
            "data", "style", "top", "left", "right", "bottom", "searchHidden", "visible", "scrollable"
        }, new Object[] {
            ScriptRuntime.name(cx, variableObject, "dataTable"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Titanium"), "UI", cx, variableObject), "iPhone", cx, variableObject), "TableViewStyle", cx, variableObject), "GROUPED", cx, variableObject), tableTopOffset, OptRuntime.zeroObj, OptRuntime.zeroObj, ScriptRuntime.name(cx, variableObject, "adHeight"), Boolean.FALSE, Boolean.TRUE, Boolean.TRUE
        }, (new int[] {
            0, 0, 0, 0, 0, 0, 0, 0, 0
        }), cx, variableObject), cx, variableObject), cx, variableObject, "userTable");

                // myWin.add(userTable);
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variableObject, "myWin"), "add", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variableObject, "userTable"), cx, variableObject);
            }
            // Returns undefined, like a JavaScript function without a return statement.
            return Undefined.instance;
        } finally {
            ScriptRuntime.exitActivationFunction(cx);
        }
    }

    /**
     * onerror handler (id 2). It makes no activation, so names resolve straight from its parent
     * scope (initScreen's activation) upward. When fewer than one argument arrives, the arguments
     * are padded with undefined so index 0 can be read. A call with no arguments gives undefined
     * for the event. The handler hides the indicator through hideIndicator and shows a fixed
     * connection-error alert.
     */
    private static Object onCheckLoginError(member function, Context cx, Scriptable variableObject, Scriptable thisObject, Object args[])
    {
        Scriptable superScope = function.getParentScope();
        Object[] paddedArgs = args;
        if(args.length < 1) paddedArgs = ScriptRuntime.padArguments(args, 1);
        Object e = paddedArgs[0];

        // hideIndicator();
        OptRuntime.callName0("hideIndicator", cx, superScope);

        // alert(connection error message);
        OptRuntime.callName(new Object[] {
            "Otosite.example'a ba\u011flan\u0131lam\u0131yor. L\u00fctfen internet ba\u011flant\u0131n\u0131z\u0131 kontrol ediniz!"
        }, "alert", cx, superScope);
        return Undefined.instance;
    }

    /**
     * onload handler (id 3). thisObject is the object the handler is invoked on, and the response
     * is read from its responseText. A value that is not == "1" (for example "0", or "1" followed
     * by a newline) shows the wrong-credentials alert and leaves the login screen as it is. "1"
     * sets userLogged, copies the typed credentials into Titanium.App, writes them to user.txt
     * joined by splitterString and shows the member screen.
     */
    private static Object onCheckLoginLoad(member function, Context cx, Scriptable variableObject, Scriptable thisObject, Object args[])
    {
        // The activation holds responseText and fileUser, the two names from case 3 of
        // getParamOrVarName, and its parent is initScreen's activation.
        variableObject = ScriptRuntime.createFunctionActivation(function, function.getParentScope(), args);
        ScriptRuntime.enterActivationFunction(cx, variableObject);
        try {
            Object noArgs[] = ScriptRuntime.emptyArgs;
            // Everything, including actInd.hide(), sits inside the try. If actInd is null or
            // undefined when this handler runs, or a later step fails, the JavaScript error is
            // caught and shown in an alert instead of leaving the handler.
            try {
                // actInd.hide(); actInd = null;
                OptRuntime.callProp0(ScriptRuntime.name(cx, variableObject, "actInd"), "hide", cx, variableObject);
                // actInd is cleared after it is hidden. checkUser creates a new indicator for
                // every attempt, so each request has its own.
                ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "actInd"), null, cx, variableObject, "actInd");

                // var responseText = this.responseText;
                ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "responseText"), ScriptRuntime.getObjectProp(thisObject, "responseText", cx), cx, variableObject, "responseText");

                // if(!(responseText == '1')) alert ('Hatalı kullanıcı adı veya şifre...');
                if(!ScriptRuntime.eq(ScriptRuntime.name(cx, variableObject, "responseText"), "1"))
                {
                    // Wrong credentials only produce the alert. The fields keep their values, so
                    // the user can press the button again and reuse the same xhrCheckLogin.
                    OptRuntime.callName(new Object[] {
                        "Hatal\u0131 kullan\u0131c\u0131 ad\u0131 veya \u015fifre..."
                    }, "alert", cx, variableObject);
                }
                else
                {
                    // Titanium.App.userLogged = true;
                    ScriptRuntime.setObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Titanium"), "App", cx, variableObject), "userLogged", Boolean.TRUE, cx);
                    // Titanium.App.username = txtUsername.value;
                    ScriptRuntime.setObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Titanium"), "App", cx, variableObject), "username", ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "txtUsername"), "value", cx, variableObject), cx);
                    // Titanium.App.password = txtPassword.value;
                    ScriptRuntime.setObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Titanium"), "App", cx, variableObject), "password", ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "txtPassword"), "value", cx, variableObject), cx);

                    // var fileUser = Titanium.Filesystem.getFile(Titanium.Filesystem.applicationDataDirectory,'user.txt');
                    ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "fileUser"), OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Titanium"), "Filesystem", cx, variableObject), "getFile", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Titanium"), "Filesystem", cx, variableObject), "applicationDataDirectory", cx, variableObject), "user.txt", cx, variableObject), cx, variableObject, "fileUser");

                    // fileUser.write(Titanium.App.username + splitterString + Titanium.App.password);
                    OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variableObject, "fileUser"), "write", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Titanium"), "App", cx, variableObject), "username", cx, variableObject), ScriptRuntime.name(cx, variableObject, "splitterString"), cx), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Titanium"), "App", cx, variableObject), "password", cx, variableObject), cx), cx, variableObject);

                    // fonksiyonlariGoster();
                    OptRuntime.callName0("fonksiyonlariGoster", cx, variableObject);
                }
            }
            catch(JavaScriptException | EvaluatorException | EcmaError error)
            {
                // Only JavaScriptException (a script throw), EvaluatorException and EcmaError
                // (runtime errors such as TypeError) are caught here. newCatchScope binds the
                // caught error as the JavaScript value E, and enterWith places that scope in front
                // of the activation. The alert and hideIndicator lookups therefore see E first and
                // then fall back to the usual chain.
                Scriptable catchScope = ScriptRuntime.enterWith(ScriptRuntime.newCatchScope(error, null, "E", cx, variableObject), cx, variableObject);
                // alert(E);
                OptRuntime.callName(new Object[] {
                    ScriptRuntime.name(cx, catchScope, "E")
                }, "alert", cx, catchScope);
                // hideIndicator(); (the indicator may already be hidden and cleared)
                OptRuntime.callName0("hideIndicator", cx, catchScope);
                // Pops the catch scope pushed by enterWith, so the activation is the current scope
                // again.
                ScriptRuntime.leaveWith(catchScope);
            }
            return Undefined.instance;
        } finally {
            ScriptRuntime.exitActivationFunction(cx);
        }
    }

    /**
     * Login click listener (id 4). Both field values are read from the parent chain when the click
     * happens, and checkUser is looked up by name on the same chain, where initScreen declared it.
     * For example, typing user1 and pw passes ("user1", "pw") to checkUser.
     */
    private static Object onLoginClick(member function, Context cx, Scriptable variableObject, Scriptable thisObject, Object args[])
    {
        Scriptable superScope = function.getParentScope();
        // checkUser(txtUsername.value, txtPassword.value);
        OptRuntime.callName(new Object[] {
            ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, superScope, "txtUsername"), "value", cx, superScope), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, superScope, "txtPassword"), "value", cx, superScope)
        }, "checkUser", cx, superScope);
        return Undefined.instance;
    }

    /**
     * Sign-up click listener (id 5). It creates a window from uyeOl.js and opens it in the current
     * tab with animation. It makes no activation, so win is only a Java local here and no
     * JavaScript variable is created.
     */
    private static Object onSignUpClick(member function, Context cx, Scriptable variableObject, Scriptable thisObject, Object args[])
    {
        Scriptable superScope = function.getParentScope();

        // var win = Titanium.UI.createWindow({url: 'uyeOl.js'});
        Object win = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, superScope, "Titanium"), "UI", cx, superScope), "createWindow", cx, superScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
            "url"
        }, new Object[] {
            "uyeOl.js"
        }, (new int[] {
            0
        }), cx, superScope), cx, superScope);
        // Titanium.UI.currentTab.open(win, {animated:true});
        OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, superScope, "Titanium"), "UI", cx, superScope), "currentTab", cx, superScope), "open", cx, superScope), ScriptRuntime.lastStoredScriptable(cx), win, ScriptRuntime.newObjectLiteral(new Object[] {
            "animated"
        }, new Object[] {
            Boolean.TRUE
        }, (new int[] {
            0
        }), cx, superScope), cx, superScope);
        return Undefined.instance;
    }

    /**
     * checkUser (id 6) starts one login request. It creates and shows an activity indicator kept
     * in actInd, builds the POST body {password: password} and puts the URL-encoded user name in
     * the query string. It then opens and sends on the shared xhrCheckLogin and returns at once;
     * the result arrives through the onload or onerror handler set in initScreen.
     */
    private static Object checkUser(member function, Context cx, Scriptable variableObject, Scriptable thisObject, Object args[])
    {
        Scriptable superScope = function.getParentScope();
        Object[] paddedArgs = args;
        // Padding to two arguments means checkUser() sends the user name "undefined", because
        // encodeURIComponent turns its argument into a string.
        if(args.length < 2) paddedArgs = ScriptRuntime.padArguments(args, 2);
        Object username = paddedArgs[0];
        // In the next statement, bind looks for actInd on the scope chain. No function here
        // declares it, so unless some outer scope already holds actInd, the assignment creates it
        // on the top-level scope. onCheckLoginLoad and later checkUser calls then find it there.
        Object password = paddedArgs[1];

        // actInd = Titanium.UI.createActivityIndicator({style:Titanium.UI.iPhone.ActivityIndicatorStyle.PLAIN, height:buttonHeight, width:buttonHeight});

        ScriptRuntime.setName(ScriptRuntime.bind(cx, superScope, "actInd"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, superScope, "Titanium"), "UI", cx, superScope), "createActivityIndicator", cx, superScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
            "style", "height", "width"
        }, new Object[] {
            ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, superScope, "Titanium"), "UI", cx, superScope), "iPhone", cx, superScope), "ActivityIndicatorStyle", cx, superScope), "PLAIN", cx, superScope), buttonHeight, buttonHeight
        }, (new int[] {
            0, 0, 0
        }), cx, superScope), cx, superScope), cx, superScope, "actInd");

        // actInd.message = 'Kontrol ediliyor...';
        ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, superScope, "actInd"), "message", "Kontrol ediliyor...", cx);
        // actInd.show();
        OptRuntime.callProp0(ScriptRuntime.name(cx, superScope, "actInd"), "show", cx, superScope);

        // var postData = {password: password};
        Scriptable postData = ScriptRuntime.newObjectLiteral(new Object[] {
            "password"
        }, new Object[] {
            password
        }, (new int[] {
            0
        }), cx, superScope);

        // The user name goes into the query string, so it is URL-encoded first.
        Object encodedUsername = OptRuntime.callName(new Object[] {
            username
        }, "encodeURIComponent", cx, superScope);

        // var dataURL = appDataRootURL + 'mUserCheck.ashx?username=' + encodeURIComponent(username);

        Object dataURL = ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.name(cx, superScope, "appDataRootURL"), "mUserCheck.ashx?username="), encodedUsername, cx);
        // xhrCheckLogin.open("POST", dataURL);

        OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, superScope, "xhrCheckLogin"), "open", cx, superScope), ScriptRuntime.lastStoredScriptable(cx), "POST", dataURL, cx, superScope);
        // xhrCheckLogin.send(postData);

        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, superScope, "xhrCheckLogin"), "send", cx, superScope), ScriptRuntime.lastStoredScriptable(cx), postData, cx, superScope);
        // The caller gets undefined; success or failure shows only through the handlers.
        return Undefined.instance;
    }

    /**
     * fonksiyonlariGoster (id 7) builds the member screen in its own activation with 8 locals. It
     * removes the login table when userTable holds one, builds a header section with a welcome
     * label from Titanium.App.username, and builds a section of three rows. Those rows carry the
     * value strings 'favarama', 'favilan' and 'cikis', which onRowClick compares against. The
     * table goes into the top-level fonksiyonTable and then into myWin, and a row click listener
     * is attached.
     */
    private static Object fonksiyonlariGoster(member function, Context cx, Scriptable variableObject, Scriptable thisObject, Object args[])
    {
        // The parent is the script scope, so userTable and fonksiyonTable here are the top-level
        // variables shared with initScreen.
        variableObject = ScriptRuntime.createFunctionActivation(function, function.getParentScope(), args);
        ScriptRuntime.enterActivationFunction(cx, variableObject);
        try {
            // if (userTable) myWin.remove(userTable);
                Object existingTable = ScriptRuntime.name(cx, variableObject, "userTable");
                // The same null/undefined test as in initScreen. At startup userTable is null, so
                // nothing is removed. After a login it holds the login table, which is taken off
                // before the member table is added.
                if (existingTable != null && existingTable != Undefined.instance)
                {
                    OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variableObject, "myWin"), "remove", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variableObject, "userTable"), cx, variableObject);
                }
                // var dataTable = [];
                ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "dataTable"), OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, variableObject), cx, variableObject, "dataTable");
                // sectionFonksiyonBaslik = Ti.UI.createTableViewSection({}); dataTable.push(sectionFonksiyonBaslik);
                ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "sectionFonksiyonBaslik"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Ti"), "UI", cx, variableObject), "createTableViewSection", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(ScriptRuntime.emptyArgs, ScriptRuntime.emptyArgs, new int[0], cx, variableObject), cx, variableObject), cx, variableObject, "sectionFonksiyonBaslik");
                // The section is pushed before its row is added. dataTable holds the same section
                // object, and the table view is only built from dataTable after every section is
                // filled.
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variableObject, "dataTable"), "push", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variableObject, "sectionFonksiyonBaslik"), cx, variableObject);
                // rowSFB = Ti.UI.createTableViewRow({backgroundColor: '#fff', hasChild: false, height:sectionRowHeight});
                ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "rowSFB"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Ti"), "UI", cx, variableObject), "createTableViewRow", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
            "backgroundColor", "hasChild", "height"
        }, new Object[] {
            "#fff", Boolean.FALSE, sectionRowHeight
        }, (new int[] {
            0, 0, 0
        }), cx, variableObject), cx, variableObject), cx, variableObject, "rowSFB");

                // lblWelcome = Ti.UI.createLabel({color:labelColor, text:'Hoşgeldiniz ' +  Titanium.App.username,
                // font:{fontSize:welcomeFontSize, fontFamily:'Helvetica Neue', fontWeight: 'bold'},
                // top: tinyOffset, right:tinyOffset,  textAlign:'right'});

                ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "lblWelcome"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Ti"), "UI", cx, variableObject), "createLabel", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
            "color", "text", "font", "top", "right", "textAlign"
        }, new Object[] {
            ScriptRuntime.name(cx, variableObject, "labelColor"), ScriptRuntime.add("Ho\u015fgeldiniz ", ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Titanium"), "App", cx, variableObject), "username", cx, variableObject)), ScriptRuntime.newObjectLiteral(new Object[] {
                "fontSize", "fontFamily", "fontWeight"
            }, new Object[] {
                welcomeFontSize, "Helvetica Neue", "bold"
            }, (new int[] {
                0, 0, 0
            }), cx, variableObject), tinyOffset, tinyOffset, "right"
        }, (new int[] {
            0, 0, 0, 0, 0, 0
        }), cx, variableObject), cx, variableObject), cx, variableObject, "lblWelcome");

                // rowSFB.add(lblWelcome);
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variableObject, "rowSFB"), "add", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variableObject, "lblWelcome"), cx, variableObject);

                // sectionFonksiyonBaslik.add(rowSFB);
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variableObject, "sectionFonksiyonBaslik"), "add", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variableObject, "rowSFB"), cx, variableObject);

                // sectionFonksiyon = Ti.UI.createTableViewSection({});
                ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "sectionFonksiyon"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Ti"), "UI", cx, variableObject), "createTableViewSection", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(ScriptRuntime.emptyArgs, ScriptRuntime.emptyArgs, new int[0], cx, variableObject), cx, variableObject), cx, variableObject, "sectionFonksiyon");
                // sectionFonksiyon.headerTitle='Üye Fonksiyonları';
                ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, variableObject, "sectionFonksiyon"), "headerTitle", "\u00dcye Fonksiyonlar\u0131", cx);
                // dataTable.push(sectionFonksiyon);
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variableObject, "dataTable"), "push", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variableObject, "sectionFonksiyon"), cx, variableObject);

                // rowFavoriAramalar = Ti.UI.createTableViewRow({backgroundColor: '#fff', hasChild: true, value:'favarama', text:'Favori Aramalar', color:'#336699',
                // font:{fontSize:normalFontSize, fontFamily:'Helvetica Neue', fontWeight: 'bold'}});

                ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "rowFavoriAramalar"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Ti"), "UI", cx, variableObject), "createTableViewRow", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
            "backgroundColor", "hasChild", "value", "text", "color", "font"
        }, new Object[] {
            "#fff", Boolean.TRUE, "favarama", "Favori Aramalar", "#336699", ScriptRuntime.newObjectLiteral(new Object[] {
                "fontSize", "fontFamily", "fontWeight"
            }, new Object[] {
                normalFontSize, "Helvetica Neue", "bold"
            }, (new int[] {
                0, 0, 0
            }), cx, variableObject)
        }, (new int[] {
            0, 0, 0, 0, 0, 0
        }), cx, variableObject), cx, variableObject), cx, variableObject, "rowFavoriAramalar");

                // sectionFonksiyon.add(rowFavoriAramalar);
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variableObject, "sectionFonksiyon"), "add", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variableObject, "rowFavoriAramalar"), cx, variableObject);

                // rowFavoriIlanlar = Ti.UI.createTableViewRow({backgroundColor: '#fff', hasChild: true, value:'favilan', text:'Favori İlanlar', color:'#336699',
                // font:{fontSize:normalFontSize, fontFamily:'Helvetica Neue', fontWeight: 'bold'}});

                ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "rowFavoriIlanlar"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Ti"), "UI", cx, variableObject), "createTableViewRow", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
            "backgroundColor", "hasChild", "value", "text", "color", "font"
        }, new Object[] {
            "#fff", Boolean.TRUE, "favilan", "Favori \u0130lanlar", "#336699", ScriptRuntime.newObjectLiteral(new Object[] {
                "fontSize", "fontFamily", "fontWeight"
            }, new Object[] {
                normalFontSize, "Helvetica Neue", "bold"
            }, (new int[] {
                0, 0, 0
            }), cx, variableObject)
        }, (new int[] {
            0, 0, 0, 0, 0, 0
        }), cx, variableObject), cx, variableObject), cx, variableObject, "rowFavoriIlanlar");

                // sectionFonksiyon.add(rowFavoriIlanlar);
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variableObject, "sectionFonksiyon"), "add", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variableObject, "rowFavoriIlanlar"), cx, variableObject);

                // rowCikis = Ti.UI.createTableViewRow({backgroundColor: '#fff', hasChild: false, value:'cikis', text:'Çıkış', color: '#336699',
                // font:{fontSize:normalFontSize, fontFamily:'Helvetica Neue', fontWeight: 'bold'}});

                ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "rowCikis"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Ti"), "UI", cx, variableObject), "createTableViewRow", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
            "backgroundColor", "hasChild", "value", "text", "color", "font"
        }, new Object[] {
            "#fff", Boolean.FALSE, "cikis", "\u00c7\u0131k\u0131\u015f", "#336699", ScriptRuntime.newObjectLiteral(new Object[] {
                "fontSize", "fontFamily", "fontWeight"
            }, new Object[] {
                normalFontSize, "Helvetica Neue", "bold"
            }, (new int[] {
                0, 0, 0
            }), cx, variableObject)
        }, (new int[] {
            0, 0, 0, 0, 0, 0
        }), cx, variableObject), cx, variableObject), cx, variableObject, "rowCikis");

                // sectionFonksiyon.add(rowCikis);
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variableObject, "sectionFonksiyon"), "add", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variableObject, "rowCikis"), cx, variableObject);
                // fonksiyonTable = Titanium.UI.createTableView({
                // data: dataTable, style: Titanium.UI.iPhone.TableViewStyle.GROUPED, top: tableTopOffset, left:0, right: 0, bottom: adHeight,
                // searchHidden: false, visible: true,scrollable:true
                // });

                ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "fonksiyonTable"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Titanium"), "UI", cx, variableObject), "createTableView", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
            "data", "style", "top", "left", "right", "bottom", "searchHidden", "visible", "scrollable"
        }, new Object[] {
            ScriptRuntime.name(cx, variableObject, "dataTable"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Titanium"), "UI", cx, variableObject), "iPhone", cx, variableObject), "TableViewStyle", cx, variableObject), "GROUPED", cx, variableObject), tableTopOffset, OptRuntime.zeroObj, OptRuntime.zeroObj, ScriptRuntime.name(cx, variableObject, "adHeight"), Boolean.FALSE, Boolean.TRUE, Boolean.TRUE
        }, (new int[] {
            0, 0, 0, 0, 0, 0, 0, 0, 0
        }), cx, variableObject), cx, variableObject), cx, variableObject, "fonksiyonTable");

                // myWin.add(fonksiyonTable);
                OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variableObject, "myWin"), "add", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variableObject, "fonksiyonTable"), cx, variableObject);
                // fonksiyonTable.addEventListener('click', function(e)
                // {
                // if(e.rowData.value == 'favarama') {
                //  var win = Titanium.UI.createWindow({url: 'favoriAramalar.js'});
                //  Titanium.UI.currentTab.open(win, {animated:true});
                // }
                // else if(e.rowData.value == 'favilan') {
                //  var win = Titanium.UI.createWindow({url: 'favoriIlanlar.js'});
                //  Titanium.UI.currentTab.open(win, {animated:true});
                // }
                // else if (e.rowData.value == 'cikis') {
                //  logout();
                //  initScreen();
                // }
                // });
                    Callable tableAddEventListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variableObject, "fonksiyonTable"), "addEventListener", cx, variableObject);
                    Scriptable tableListenerThis = ScriptRuntime.lastStoredScriptable(cx);
                    // Id 8 is parented to this activation, but it decides what to do from the
                    // click event's row value, not from these locals.
                    member rowClickListener = new member(variableObject, cx, 8);
                    rowClickListener.enclosing = function.enclosing;
                    OptRuntime.call2(tableAddEventListener, tableListenerThis, "click", rowClickListener, cx, variableObject);
            return Undefined.instance;
        } finally {
            ScriptRuntime.exitActivationFunction(cx);
        }
    }

    /**
     * Row click listener (id 8). It compares e.rowData.value with == against 'favarama', 'favilan'
     * and 'cikis', in that order. The first two open favoriAramalar.js or favoriIlanlar.js in the
     * current tab, and the last calls logout and then initScreen. Any other value does nothing,
     * for example a rowData without a value such as the welcome row. An event without rowData
     * makes the property read on undefined throw a TypeError, which is not caught here.
     */
    private static Object onRowClick(member function, Context cx, Scriptable variableObject, Scriptable thisObject, Object args[])
    {
        Scriptable superScope = function.getParentScope();
        Object[] paddedArgs = args;
        if(args.length < 1) paddedArgs = ScriptRuntime.padArguments(args, 1);
        Object e = paddedArgs[0];

        // if(e.rowData.value == 'favarama') {
        if(ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e, "rowData", cx, superScope), "value", cx, superScope), "favarama"))
        {
            // var win = Titanium.UI.createWindow({url: 'favoriAramalar.js'});
            Object win = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, superScope, "Titanium"), "UI", cx, superScope), "createWindow", cx, superScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
                "url"
            }, new Object[] {
                "favoriAramalar.js"
            }, (new int[] {
                0
            }), cx, superScope), cx, superScope);
            // Titanium.UI.currentTab.open(win, {animated:true});
            OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, superScope, "Titanium"), "UI", cx, superScope), "currentTab", cx, superScope), "open", cx, superScope), ScriptRuntime.lastStoredScriptable(cx), win, ScriptRuntime.newObjectLiteral(new Object[] {
                "animated"
            }, new Object[] {
                Boolean.TRUE
            }, (new int[] {
                0
            }), cx, superScope), cx, superScope);
        }
        else
        {
            // else if(e.rowData.value == 'favilan') {
            if(ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e, "rowData", cx, superScope), "value", cx, superScope), "favilan"))
            {
                // var win = Titanium.UI.createWindow({url: 'favoriIlanlar.js'});
                Object win = OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, superScope, "Titanium"), "UI", cx, superScope), "createWindow", cx, superScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] {
                    "url"
                }, new Object[] {
                    "favoriIlanlar.js"
                }, (new int[] {
                    0
                }), cx, superScope), cx, superScope);
                // Titanium.UI.currentTab.open(win, {animated:true});
                OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, superScope, "Titanium"), "UI", cx, superScope), "currentTab", cx, superScope), "open", cx, superScope), ScriptRuntime.lastStoredScriptable(cx), win, ScriptRuntime.newObjectLiteral(new Object[] {
                    "animated"
                }, new Object[] {
                    Boolean.TRUE
                }, (new int[] {
                    0
                }), cx, superScope), cx, superScope);
            }
            else
            {
                // else if (e.rowData.value == 'cikis') {
                if(ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(e, "rowData", cx, superScope), "value", cx, superScope), "cikis"))
                {
                    // logout();
                    // initScreen();
                    OptRuntime.callName0("logout", cx, superScope);
                    // initScreen is found by name up the chain to the script scope's function. It
                    // removes fonksiyonTable from myWin and builds a fresh login screen with a new
                    // HTTP client, and it runs only after logout has returned.
                    OptRuntime.callName0("initScreen", cx, superScope);
                }
            }
        }
        return Undefined.instance;
    }

    /**
     * Listener for the app-level uyeOlWindowClosed event (id 9). It copies the event's username
     * and password into Titanium.App and sets userLogged to true. It then writes user.txt in the
     * same username + splitterString + password form as onCheckLoginLoad and shows the member
     * screen. The App properties are set before the write because the written text is read back
     * from them. Without an argument the event is undefined, and reading its properties throws.
     */
    private static Object onUyeOlWindowClosed(member function, Context cx, Scriptable variableObject, Scriptable thisObject, Object args[])
    {
        Scriptable superScope = function.getParentScope();
        Object[] paddedArgs = args;
        if(args.length < 1) paddedArgs = ScriptRuntime.padArguments(args, 1);
        Object event = paddedArgs[0];

        // Titanium.App.username = e.username;
        ScriptRuntime.setObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, superScope, "Titanium"), "App", cx, superScope), "username", ScriptRuntime.getObjectProp(event, "username", cx, superScope), cx);
        // Titanium.App.password = e.password;
        ScriptRuntime.setObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, superScope, "Titanium"), "App", cx, superScope), "password", ScriptRuntime.getObjectProp(event, "password", cx, superScope), cx);
        // Titanium.App.userLogged=true;
        ScriptRuntime.setObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, superScope, "Titanium"), "App", cx, superScope), "userLogged", Boolean.TRUE, cx);

        // Titanium.Filesystem.getFile(Titanium.Filesystem.applicationDataDirectory,'user.txt')
        //     .write(Titanium.App.username + splitterString + Titanium.App.password);
        OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, superScope, "Titanium"), "Filesystem", cx, superScope), "getFile", cx, superScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, superScope, "Titanium"), "Filesystem", cx, superScope), "applicationDataDirectory", cx, superScope), "user.txt", cx, superScope), "write", cx, superScope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, superScope, "Titanium"), "App", cx, superScope), "username", cx, superScope), ScriptRuntime.name(cx, superScope, "splitterString"), cx), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, superScope, "Titanium"), "App", cx, superScope), "password", cx, superScope), cx), cx, superScope);

        // fonksiyonlariGoster();
        OptRuntime.callName0("fonksiyonlariGoster", cx, superScope);

        return Undefined.instance;
    }

    /**
     * Constructor for the top-level script: functionId 0 sends call() to runScript. Unlike the id
     * constructor, it does not call initScriptFunction.
     */
    public member()
    {
        functionId = 0;
    }

    /**
     * Entry point: hands a new top-level instance and the command-line arguments to
     * TiScriptRunner.main.
     */
    public static void main(String args0[])
    {
        TiScriptRunner.main(new member(), args0);
    }

    /**
     * Script entry point. It runs the top-level body with scope as both the variable scope and
     * this, and with null arguments, which runScript never reads.
     */
    @Override
    public final Object exec(Context cx, Scriptable scope)
    {
        return call(cx, scope, scope, null);
    }

    /**
     * Name reported for each function. Only the three function statements (ids 1, 6 and 7) have
     * names; the handlers, the listeners and the script give the empty string.
     */
    @Override
    public String getFunctionName()
    {
        String s;
        switch(functionId)
        {
        case 1:
            s = "initScreen";
            break;

        case 2:
            s = "";
            break;

        case 6:
            s = "checkUser";
            break;

        case 7:
            s = "fonksiyonlariGoster";
            break;

        case 3:
        case 4:
        case 5:
        case 8:
        case 9:
        default:
            s = "";
            break;
        }
        return s;
    }

    /**
     * The one entry point for every instance. When no top call is active, doTopCall sets up the
     * top-level call state on the Context and calls back into this method, which then reaches the
     * switch. Nested calls go straight to the switch, and id 0 or any id not listed runs
     * runScript.
     */
    @Override
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object args[])
    {
        Object obj;
        if(!ScriptRuntime.hasTopCall(cx))
            obj = ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
        else
            switch(functionId)
            {
            case 1:
                obj = initScreen(this, cx, scope, thisObj, args);
                break;

            case 2:
                obj = onCheckLoginError(this, cx, scope, thisObj, args);
                break;

            case 3:
                obj = onCheckLoginLoad(this, cx, scope, thisObj, args);
                break;

            case 4:
                obj = onLoginClick(this, cx, scope, thisObj, args);
                break;

            case 5:
                obj = onSignUpClick(this, cx, scope, thisObj, args);
                break;

            case 6:
                obj = checkUser(this, cx, scope, thisObj, args);
                break;

            case 7:
                obj = fonksiyonlariGoster(this, cx, scope, thisObj, args);
                break;

            case 8:
                obj = onRowClick(this, cx, scope, thisObj, args);
                break;

            case 9:
                obj = onUyeOlWindowClosed(this, cx, scope, thisObj, args);
                break;

            default:
                obj = runScript(this, cx, scope, thisObj, args);
                break;
            }
        return obj;
    }

    /**
     * Declared parameter count per id: 1 for the functions that take an event (2, 8, 9), 2 for
     * checkUser (6) and 0 for the rest. Rhino uses it for the function's length and, when an
     * activation is made, for how many of the leading names take argument values.
     */
    @Override
    public int getParamCount()
    {
        int i;
        switch(functionId)
            {
            case 2:
                i = 1;
                break;

            case 6:
                i = 2;
                break;

            case 8:
                i = 1;
                break;

            case 9:
                i = 1;
                break;

            case 1:
                i = 0;
                break;

            case 4:
                i = 0;
                break;

            case 3:
                i = 0;
                break;

            case 5:
                i = 0;
                break;

            case 7:
                i = 0;
                break;

            default:
                i = 0;
                break;
            }
        return i;
    }

    /**
     * Parameters plus declared locals per id. It has to match the number of indices
     * getParamOrVarName answers for that id, because the activation or initScript defines exactly
     * that many names. For example, id 6 returns 4: username, password, postData and dataURL at
     * indices 0 to 3.
     */
    @Override
    public int getParamAndVarCount()
    {
        switch(functionId)
            {
            case 2:
                return 1;

            case 5:
                return 1;

            case 6:
                return 4;

            case 8:
                return 2;

            case 9:
                return 2;

            // 16 names, from xhrCheckLogin at index 0 to checkUser at index 15.
            case 1:
                return 16;

            case 4:
                return 0;

            case 3:
                return 2;

            case 7:
                return 8;

            // The top-level script has 11 names, from myWin at index 0 to fonksiyonlariGoster at
            // index 10.
            default:
                return 11;
            }
    }

    /**
     * Name of the parameter or local at the given index for the current id. In each inner switch
     * the default branch answers index 0, so parameters come first. For id 6, index 0 is username
     * and 1 is password, the same order as checkUser's arguments. Names listed here become locals
     * on the activation, which keeps xhrCheckLogin and txtUsername separate for each initScreen
     * call.
     */
    @Override
    public String getParamOrVarName(int index)
    {
        String s;
        switch(functionId)
        {
        case 1:
            switch(index)
            {
            case 1:
                s = "screenHeight";
                break;
            case 2:
                s = "dataTable";
                break;
            case 3:
                s = "sectionLogin";
                break;
            case 4:
                s = "sectionHeight";
                break;
            case 5:
                s = "rowLogin";
                break;
            case 6:
                s = "lblUsername";
                break;
            case 7:
                s = "txtUsername";
                break;
            case 8:
                s = "lblPassword";
                break;
            case 9:
                s = "txtPassword";
                break;
            case 10:
                s = "btnLogin";
                break;
            case 11:
                s = "sectionAciklama";
                break;
            case 12:
                s = "rowAciklama";
                break;
            case 13:
                s = "lblAciklama";
                break;
            case 14:
                s = "btnUyeOl";
                break;
            case 15:
                s = "checkUser";
                break;
            default:
                s = "xhrCheckLogin";
                break;
            }
            break;

        case 2:
            s = "e";
            break;

        case 3:
            switch(index)
            {
            case 1:
                s = "fileUser";
                break;
            default:
                s = "responseText";
                break;
            }
            break;

        // Id 4 has a count of 0, so a loop up to getParamAndVarCount never asks it for a name.
        case 4:
            s = null;
            break;

        case 5:
            s = "win";
            break;

        case 6:
            switch(index)
            {
            case 1:
                s = "password";
                break;
            case 2:
                s = "postData";
                break;
            case 3:
                s = "dataURL";
                break;
            default:
                s = "username";
                break;
            }
            break;

        case 7:
            switch(index)
            {
            case 1:
                s = "sectionFonksiyonBaslik";
                break;
            case 2:
                s = "rowSFB";
                break;
            case 3:
                s = "lblWelcome";
                break;
            case 4:
                s = "sectionFonksiyon";
                break;
            case 5:
                s = "rowFavoriAramalar";
                break;
            case 6:
                s = "rowFavoriIlanlar";
                break;
            case 7:
                s = "rowCikis";
                break;
            default:
                s = "dataTable";
                break;
            }
            break;

        case 8:
            switch(index)
            {
            case 1:
                s = "win";
                break;
            default:
                s = "e";
                break;
            }
            break;

        case 9:
            switch(index)
            {
            case 1:
                s = "fileUser";
                break;
            default:
                s = "e";
                break;
            }
            break;

        default:
            switch(index)
            {
            case 1:
                s = "parsedData";
                break;
            case 2:
                s = "userTable";
                break;
            case 3:
                s = "fonksiyonTable";
                break;
            case 4:
                s = "viewColor";
                break;
            case 5:
                s = "labelColor";
                break;
            case 6:
                s = "textboxColor";
                break;
            case 7:
                s = "buttonBgColor";
                break;
            case 8:
                s = "buttonTextcolor";
                break;
            case 9:
                s = "initScreen";
                break;
            case 10:
                s = "fonksiyonlariGoster";
                break;
            default:
                s = "myWin";
                break;
            }
            break;
        }
        return s;
    }

    /**
     * No name is const in any function; every branch falls through to false.
     */
    @Override
    public boolean getParamOrVarConst(int index)
    {
        switch(functionId)
        {
        case 1:
            switch(index)
            {
            default:
                break;
            }
            break;

        case 2:
        case 4:
        case 5:
            break;

        case 3:
            switch(index)
            {
            default:
                break;
            }
            break;

        case 6:
            switch(index)
            {
            default:
                break;
            }
            break;

        case 7:
            switch(index)
            {
            default:
                break;
            }
            break;

        case 8:
            switch(index)
            {
            default:
                break;
            }
            break;

        case 9:
            switch(index)
            {
            default:
                break;
            }
            break;

        default:
            switch(index)
            {
            default:
                break;
            }
            break;
        }
        return false;
    }

    /**
     * Setup for id 1, and for any id not listed in the constructor switch.
     */
    private final void initInitScreen(Context context, Scriptable scope)
    {
        initScriptFunction(context, scope);
    }

    /**
     * Builds a nested function object. initScriptFunction sets its parent scope to the scope
     * passed in (the creator's variableObject) and gives it the Function prototype; the
     * getParentScope() calls in the bodies depend on this. For example, checkUser is built with
     * initScreen's activation, so inside checkUser the name xhrCheckLogin resolves to that
     * activation's local.
     */
    public member(Scriptable scope, Context cx, int id)
    {
        // functionId is set before the switch, and the switch only chooses which init method runs.
        functionId = id;
        switch(id)
        {
        case 2:
            initOnCheckLoginError(cx, scope);
            break;

        case 3:
            initOnCheckLoginLoad(cx, scope);
            break;

        case 4:
            initOnLoginClick(cx, scope);
            break;

        case 5:
            initOnSignUpClick(cx, scope);
            break;

        case 6:
            initCheckUser(cx, scope);
            break;

        case 7:
            initFonksiyonlariGoster(cx, scope);
            break;

        case 8:
            initOnRowClick(cx, scope);
            break;

        case 9:
            initOnUyeOlWindowClosed(cx, scope);
            break;

        // Id 1 lands here, as would any unlisted id.
        default:
            initInitScreen(cx, scope);
            break;
        }
    }

    /**
     * The same as the other init methods: the parent scope and prototype come from
     * initScriptFunction.
     */
    private final void initOnCheckLoginError(Context context, Scriptable scope)
    {
        initScriptFunction(context, scope);
    }

    private final void initOnCheckLoginLoad(Context context, Scriptable scope)
    {
        initScriptFunction(context, scope);
    }

    private final void initOnLoginClick(Context context, Scriptable scope)
    {
        initScriptFunction(context, scope);
    }

    private final void initOnSignUpClick(Context context, Scriptable scope)
    {
        initScriptFunction(context, scope);
    }

    private final void initCheckUser(Context context, Scriptable scope)
    {
        initScriptFunction(context, scope);
    }

    private final void initFonksiyonlariGoster(Context context, Scriptable scope)
    {
        initScriptFunction(context, scope);
    }

    private final void initOnRowClick(Context context, Scriptable scope)
    {
        initScriptFunction(context, scope);
    }

    private final void initOnUyeOlWindowClosed(Context context, Scriptable scope)
    {
        initScriptFunction(context, scope);
    }

    /**
     * 0 is Rhino's default language version, Context.VERSION_DEFAULT.
     */
    @Override
    public int getLanguageVersion()
    {
        return 0;
    }

    /**
     * Chooses the body call() runs and the answers the overrides give; set once in a constructor.
     */
    private int functionId;
    /**
     * The top-level script instance this function was created under, assigned by the creating body
     * right after construction.
     */
    private member enclosing;
    private Object rawArgs[];
    /**
     * Layout and font numbers passed as boxed values straight into the Titanium view option
     * objects; their values are set in the static block.
     */
    private static Integer sectionHeaderHeight;
    private static Integer boldLabelFontSize;
    private static Integer smallGap;
    private static Integer textFieldWidth;
    private static Integer textFieldLeft;
    private static Integer normalFontSize;
    private static Integer tinyOffset;
    private static Integer keyboardToolbarHeight;
    private static Integer buttonWidth;
    private static Integer buttonHeight;
    private static Integer aciklamaRowHeight;
    private static Integer tableTopOffset;
    private static Integer sectionRowHeight;
    private static Integer welcomeFontSize;

    /**
     * How the values are used. sectionHeaderHeight 35 becomes initScreen's sectionHeight, the
     * height of each label and text field. smallGap 10 and tinyOffset 5 are the margins and the
     * steps between rows. Both buttons are buttonWidth 90 by buttonHeight 30, and the activity
     * indicator is buttonHeight square. aciklamaRowHeight 140 sets the explanation row,
     * tableTopOffset 2 is the top of both tables, and sectionRowHeight 20 is the welcome row.
     */
    static 
    {
        sectionHeaderHeight = new Integer(35);
        boldLabelFontSize = new Integer(13);
        smallGap = new Integer(10);
        // Text fields start at left 100 with width 200 and right margin 10, beside labels that
        // start at left 10.
        textFieldWidth = new Integer(200);
        textFieldLeft = new Integer(100);
        normalFontSize = new Integer(12);
        tinyOffset = new Integer(5);
        // Used only by the password field's keyboard toolbar.
        keyboardToolbarHeight = new Integer(40);
        buttonWidth = new Integer(90);
        buttonHeight = new Integer(30);
        aciklamaRowHeight = new Integer(140);
        tableTopOffset = new Integer(2);
        sectionRowHeight = new Integer(20);
        welcomeFontSize = new Integer(11);
    }
}
