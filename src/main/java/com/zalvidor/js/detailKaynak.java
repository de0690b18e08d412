/*
 * Shows a web page inside the current window. The script reads ilanlink from that window, creates
 * a web view for it down to an adHeight bottom inset, shows a loading indicator, and hides it
 * again from error or load listeners. The listeners are further instances of this class built with
 * functionId 1 or 2, so call dispatches on functionId. After registering them, the script calls
 * addAnalytics with the window and its tip property and returns the result of addMilReklam.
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

// functionId 0 runs the script itself, 1 is the web view's error handler, 2 its load handler.
public class detailKaynak extends NativeFunction implements Script {
    private detailKaynak owner;
    private Object[] regexps;
    private int functionId;

    private static Object runScript(detailKaynak owner, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
      ScriptRuntime.initScript(owner, thisObj, cx, scope, false);
      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Ti"), "include", cx, scope),
          ScriptRuntime.lastStoredScriptable(cx), "utility.js", cx, scope);

      // myWin is the window this script runs in. ilanlink and tip are read from it, so whatever
      // opens the window has to set them as properties.
      ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "myWin"),
          ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx,
          scope), "currentWindow", cx, scope), cx, scope, "myWin");

      ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "ilanlink"),
          ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "myWin"), "ilanlink", cx, scope), cx, scope,
          "ilanlink");

      // adHeight is looked up by name, so it must be defined in scope by this point. The web view
      // leaves that much room at the bottom, with top, left and right at 0.
      ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "webviewKaynak"),
          OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
          scope, "Titanium"), "UI", cx, scope), "createWebView", cx, scope),
          ScriptRuntime.lastStoredScriptable(cx),
          ScriptRuntime.newObjectLiteral(new Object[] {"url", "top", "left", "right", "bottom", "scalesPageToFit"},
          new Object[] {ScriptRuntime.name(cx, scope, "ilanlink"), OptRuntime.zeroObj, OptRuntime.zeroObj,
          OptRuntime.zeroObj, ScriptRuntime.name(cx, scope, "adHeight"), Boolean.FALSE},
          new int[] {0,0,0,0,0,0}, cx, scope), cx, scope), cx, scope, "webviewKaynak");

      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "myWin"), "add", cx, scope),
          ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "webviewKaynak"), cx, scope);

      // The indicator is shown before the listeners are attached. Both listeners call
      // hideIndicator, so it is cleared whether the page loads or fails.
      OptRuntime.callName(new Object[] {"Yükleniyor..."}, "showIndicator", cx, scope);

      Callable addListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "webviewKaynak"),
          "addEventListener", cx, scope);
      Scriptable listenerThis = ScriptRuntime.lastStoredScriptable(cx);
      // With id 1 the constructor takes its default branch, which gives this handler the parent
      // scope that handleError later reads.
      detailKaynak errorHandler = new detailKaynak(scope, cx, 1);
      errorHandler.owner = owner;
      // call2 passes the event name and the handler as the two arguments of addEventListener.
      OptRuntime.call2(addListener, listenerThis, "error", errorHandler, cx, scope);

      // The method is looked up again because lastStoredScriptable clears the stored receiver when
      // read, so each call needs its own fresh lookup.
      addListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "webviewKaynak"),
          "addEventListener", cx, scope);
      listenerThis = ScriptRuntime.lastStoredScriptable(cx);
      detailKaynak loadHandler = new detailKaynak(scope, cx, 2);
      loadHandler.owner = owner;
      OptRuntime.call2(addListener, listenerThis, "load", loadHandler, cx, scope);

      OptRuntime.callName(new Object[] {ScriptRuntime.name(cx, scope, "myWin"),
          ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "myWin"), "tip", cx, scope)}, "addAnalytics", cx,
          scope);

      // The value returned by addMilReklam becomes the script's result.
      return OptRuntime.callName(new Object[] {ScriptRuntime.name(cx, scope, "myWin")}, "addMilReklam", cx, scope);
    }

    public static void main(String[] args) { TiScriptRunner.main(new detailKaynak(), args); }
        @Override
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        if (!ScriptRuntime.hasTopCall(cx)) {
            return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
        }
        // functionId is fixed at construction: 0 for the instance made by main, and 1 or 2 for the
        // listeners registered in runScript.
        Object s;
        switch (functionId) {
        case 1: {
            // handleError
            s=handleError(this, cx, scope, thisObj, args);
            break;
        }
        case 2: {
            // handleLoad
            s=handleLoad(this, cx, scope, thisObj, args);
            break;
        }
        // Any id other than 1 or 2, including 0, runs the whole script.
        default: {
            s= runScript(this, cx, scope, thisObj, args);
            break;
        }
        }
        return s;   
    }
    @Override
    public final Object exec(Context cx, Scriptable scope) {
        return call(cx, scope, scope, null);
    }
    @Override
    public String getFunctionName() {
        return "";
    }
    @Override
    public int getParamCount() {
        return 0;
    }
    @Override
    public int getParamAndVarCount() {
        // Handlers have no parameters or variables, while the script has three, matching the names
        // below.
        switch (functionId) {
        case 1: {
            return 0;
        }
        case 2: {
            return 0;
        }
        }
        return 3;
    }
    @Override
    public boolean getParamOrVarConst(int i) {
        return false;
    }
    @Override
    public String getParamOrVarName(int i) {
        // Handlers report no variable names.
        switch (functionId) {
        case 1: {
            return null;
        }
        case 2: {
            return null;
        }
        }
        switch (i) {
        case 1: return "ilanlink";
        case 2: return "webviewKaynak";
        }
        // Index 0, and any index other than 1 or 2, maps to myWin.
        return "myWin";
    }
    @Override
    public int getLanguageVersion() {
        return 0;
    }
    private static Object handleError(detailKaynak handler, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        // Names resolve in the scope the handler was created in, not in the scope the event passes.
        Scriptable parent = handler.getParentScope();
        // The indicator is hidden before the alert is shown.
        OptRuntime.callName0("hideIndicator", cx, parent);
        // Shows a fixed message, and the event object in args is not read.
        OptRuntime.callName(new Object[] {"sample-host.example'a bağlanılamıyor. Lütfen internet bağlantınızı kontrol ediniz!"},
            "alert", cx, parent);
        return Undefined.instance;
    }
    private static Object handleLoad(detailKaynak handler, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
        // The load event only clears the indicator; thisObj and args are ignored.
        OptRuntime.callName0("hideIndicator", cx, handler.getParentScope());
        return Undefined.instance;
    }
    public detailKaynak() {
        // This is the instance used by main, and it runs the script body when called.
        functionId=0;
    }
    public detailKaynak(Scriptable scope, Context cx, int id) {
        this.functionId=id;
        // Ids 1 and 2 take different branches here, but both end in initScriptFunction, which sets
        // the handler's prototype and parent scope.
        switch(id) {
        case 2: {
        // handleLoad
        initLoadHandler(cx,scope);
        break;
            }
        default: {
            initDefault(cx,scope);
            break;
        }
        }
    }
    private final void initDefault(Context cx, Scriptable scope) {
        initScriptFunction(cx, scope);
    }
    private final void initLoadHandler(Context cx, Scriptable scope) {
        initScriptFunction(cx, scope);
    }
}
