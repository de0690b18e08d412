/*
 * Builds the app's main screen by running script steps against the Titanium runtime. It includes
 * utility.js, sets a background colour, resets three login fields on Titanium.App, and creates
 * four window and tab pairs, each window loading its own script file through its url. The tabs are
 * added to a tab group, checkUserLoggedBefore is called by name, the first tab is made active and
 * the group opens with a flip transition. Each object is stored as a named top-level variable and
 * fetched back by name, so it must be assigned before any step that reads it.
 */
package com.zalvidor.js;

import org.appcelerator.titanium.TiScriptRunner;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.optimizer.OptRuntime;

// Compiled script that builds and opens the main tab group of the application.
public class app extends NativeFunction implements Script {
    private app owner;
    private Object[] regexps;
    private int functionId = 0;

    private static Object runScript(app owner, Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
      // initScript declares the script's top-level variables, the nine names reported by
      // getParamOrVarName, in scope, so the bind calls below find a slot for each one.
      ScriptRuntime.initScript(owner, thisObj, cx, scope, false);
      // This runs first so that whatever utility.js defines is in scope for the calls by name
      // below. Each call uses the same pattern: getPropFunctionAndThis looks up the method and
      // stores its receiver, and lastStoredScriptable must be read right after it, before any
      // argument expression does another lookup.
      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "Ti"), "include", cx, scope),
          ScriptRuntime.lastStoredScriptable(cx), "utility.js", cx, scope);
      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope,
          "Titanium"), "UI", cx, scope), "setBackgroundColor", cx, scope),
          ScriptRuntime.lastStoredScriptable(cx), "#0FF", cx, scope);

      // Login state on Titanium.App starts as false with an empty username and password on each
      // run. These values are set before checkUserLoggedBefore is called.
      ScriptRuntime.setObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx,
          scope), "userLogged", Boolean.FALSE, cx);
      ScriptRuntime.setObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx,
          scope), "username", "", cx);
      ScriptRuntime.setObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "App", cx,
          scope), "password", "", cx);

      // bind finds the scope object holding tabGroup, and setName assigns the new group there. In
      // newObjectLiteral the first array holds the keys and the second the values in the same
      // order. The zeros mark each entry as a plain value rather than a getter or setter.
      ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "tabGroup"),
          OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
          scope, "Titanium"), "UI", cx, scope), "createTabGroup", cx, scope),
          ScriptRuntime.lastStoredScriptable(cx),
          ScriptRuntime.newObjectLiteral(new Object[] {"backgroundColor", "barColor"},
          new Object[] {"#0ff", "gray"}, new int[] {0,0}, cx, scope), cx, scope), cx, scope, "tabGroup");

      // Each window gets its content from the script file named in url, not from code here.
      ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "winSearch"),
          OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
          scope, "Titanium"), "UI", cx, scope), "createWindow", cx, scope),
          ScriptRuntime.lastStoredScriptable(cx),
          ScriptRuntime.newObjectLiteral(new Object[] {"backgroundImage", "url"},
          new Object[] {"images/bg.png", "searchMain.js"}, new int[] {0,0}, cx, scope), cx, scope), cx, scope,
          "winSearch");

      // The window value is read by name at this point, so winSearch must already be assigned. If
      // the order were swapped, the tab would get the variable's undefined value.
      ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "tabSearch"),
          OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
          scope, "Titanium"), "UI", cx, scope), "createTab", cx, scope),
          ScriptRuntime.lastStoredScriptable(cx),
          ScriptRuntime.newObjectLiteral(new Object[] {"backgroundColor", "icon", "title", "window"},
          new Object[] {"#fff", "images/tabs/Arama.png", "Arama", ScriptRuntime.name(cx, scope, "winSearch")},
          new int[] {0,0,0,0}, cx, scope), cx, scope), cx, scope, "tabSearch");

      ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "winMember"),
          OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
          scope, "Titanium"), "UI", cx, scope), "createWindow", cx, scope),
          ScriptRuntime.lastStoredScriptable(cx),
          ScriptRuntime.newObjectLiteral(new Object[] {"backgroundImage", "url"},
          new Object[] {"images/bg.png", "member.js"}, new int[] {0,0}, cx, scope), cx, scope), cx, scope,
          "winMember");

      ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "tabMember"),
          OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
          scope, "Titanium"), "UI", cx, scope), "createTab", cx, scope),
          ScriptRuntime.lastStoredScriptable(cx),
          ScriptRuntime.newObjectLiteral(new Object[] {"icon", "title", "window"},
          new Object[] {"images/tabs/Member.png", "Bana Özel", ScriptRuntime.name(cx, scope, "winMember")},
          new int[] {0,0,0}, cx, scope), cx, scope), cx, scope, "tabMember");

      ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "winKaynak"),
          OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
          scope, "Titanium"), "UI", cx, scope), "createWindow", cx, scope),
          ScriptRuntime.lastStoredScriptable(cx),
          ScriptRuntime.newObjectLiteral(new Object[] {"backgroundImage", "url"},
          new Object[] {"images/bg.png", "kaynakSiteler.js"}, new int[] {0,0}, cx, scope), cx, scope), cx, scope,
          "winKaynak");

      // Both the selected and the normal background are set to the same colour. Key order differs
      // from the other tabs, but only the pairing of keys and values matters.
      ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "tabKaynak"),
          OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
          scope, "Titanium"), "UI", cx, scope), "createTab", cx, scope),
          ScriptRuntime.lastStoredScriptable(cx),
          ScriptRuntime.newObjectLiteral(new Object[] {"backgroundSelectedColor", "backgroundColor", "icon", "window",
          "title"},
          new Object[] {"#f00", "#f00", "images/tabs/KaynakSiteler.png", ScriptRuntime.name(cx, scope, "winKaynak"),
          "Kaynaklar"}, new int[] {0,0,0,0,0}, cx, scope), cx, scope), cx, scope, "tabKaynak");

      ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "winAbout"),
          OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
          scope, "Titanium"), "UI", cx, scope), "createWindow", cx, scope),
          ScriptRuntime.lastStoredScriptable(cx),
          ScriptRuntime.newObjectLiteral(new Object[] {"backgroundImage", "url"},
          new Object[] {"images/bg.png", "about.js"}, new int[] {0,0}, cx, scope), cx, scope), cx, scope,
          "winAbout");

      ScriptRuntime.setName(ScriptRuntime.bind(cx, scope, "tabAbout"),
          OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx,
          scope, "Titanium"), "UI", cx, scope), "createTab", cx, scope),
          ScriptRuntime.lastStoredScriptable(cx),
          ScriptRuntime.newObjectLiteral(new Object[] {"backgroundSelectedColor", "backgroundColor", "icon", "window",
          "title"},
          new Object[] {"#f00", "#f00", "images/tabs/Hakkinda.png", ScriptRuntime.name(cx, scope, "winAbout"),
          "Hakkında"}, new int[] {0,0,0,0,0}, cx, scope), cx, scope), cx, scope, "tabAbout");

      // Tabs are added in the order search, member, kaynak, about, which fixes their indexes.
      // tabSearch becomes index 0, the index passed to setActiveTab below.
      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "tabGroup"), "addTab", cx,
          scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "tabSearch"), cx, scope);
      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "tabGroup"), "addTab", cx,
          scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "tabMember"), cx, scope);
      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "tabGroup"), "addTab", cx,
          scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "tabKaynak"), cx, scope);
      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "tabGroup"), "addTab", cx,
          scope), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, scope, "tabAbout"), cx, scope);

      // This is called with no arguments, after the tabs exist and the login fields are reset. The
      // name must resolve in scope, or the call throws.
      OptRuntime.callName0("checkUserLoggedBefore", cx, scope);

      // OptRuntime.zeroObj is the boxed 0, so the first added tab, tabSearch, is selected,
      // whatever the previous call did.
      OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "tabGroup"), "setActiveTab",
          cx, scope), ScriptRuntime.lastStoredScriptable(cx), OptRuntime.zeroObj, cx, scope);

      // The transition value is read from Titanium.UI.iPhone.AnimationStyle, and the result of
      // open becomes the script's result.
      return OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, scope, "tabGroup"), "open",
          cx, scope), ScriptRuntime.lastStoredScriptable(cx),
          ScriptRuntime.newObjectLiteral(new Object[] {"transition"},
          new Object[] {ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(
          ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "iPhone", cx,
          scope), "AnimationStyle", cx, scope), "FLIP_FROM_LEFT", cx, scope)}, new int[] {0}, cx, scope),
          cx, scope);
    }

    /**
     * Hands a new instance and the command-line arguments to TiScriptRunner.
     */
    public static void main(String[] args) { TiScriptRunner.main(new app(), args); }
    public final Object exec(Context cx, Scriptable scope) {
      // A script run uses scope as both the scope and this, with no arguments.
      return call(cx, scope, scope, null);
    }
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
      // Without an active top call, doTopCall sets one up and calls back into this method, which
      // then passes the check and reaches runScript.
      if (!ScriptRuntime.hasTopCall(cx)) {
        return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
      }
      return runScript(this, cx, scope, thisObj, args);
    }
    public String getFunctionName() { return ""; }
    public int getParamCount() { return 0; }
    /**
     * Nine matches the names below: index 0 for tabGroup plus indexes 1 to 8.
     */
    public int getParamAndVarCount() { return 9; }
    /**
     * The switch has no cases, so every variable is reported as not constant.
     */
    public boolean getParamOrVarConst(int i) { switch (i){
    }
 return false; }
    public String getParamOrVarName(int i) { 
        switch (i) {
        case 1: return "winSearch";
        case 2: return "tabSearch";
        case 3: return "winMember";
        case 4: return "tabMember";
        case 5: return "winKaynak";
        case 6: return "tabKaynak";
        case 7: return "winAbout";
        case 8: return "tabAbout";
        // Index 0 lands here, and so does any index outside 1 to 8.
        default: return "tabGroup";
        }
    }
    public int getLanguageVersion() { return 0; }
}
