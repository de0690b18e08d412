/*
 * Stand-in for the Titanium Mobile runtime (not its code): runs the app's scripts by name and calls
 * their functions on the main thread.
 */
package org.appcelerator.titanium;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import android.util.Log;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextAction;
import org.mozilla.javascript.ContextFactory;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

public final class TiScriptRunner {

	private static final String TAG = "TiScriptRunner";

	/** Android runs JavaScript interpreted: Rhino can't load the bytecode it would compile there. */
	private static final ContextFactory FACTORY = new ContextFactory() {
		@Override
		protected Context makeContext() {
			Context cx = super.makeContext();
			cx.setOptimizationLevel(-1);
			return cx;
		}
	};

	private TiScriptRunner() {
	}

	/** Runs a compiled script on its own, in a scope that holds only the standard objects. */
	public static void main(Script script, String[] args) {
		call(cx -> script.exec(cx, cx.initStandardObjects()));
	}

	/**
	 * Runs the script with that name (app.js, list.js, ...) in the context's scope: the app's
	 * compiled class of that name when there is one, else Resources/name from the app's assets.
	 */
	public static Object run(TiContext context, String name) {
		return call(cx -> {
			Scriptable scope = context.getScope();
			String className = context.getApplication().getPackageName() + ".js." + name.replaceFirst("\\.js$", "");
			try {
				Script compiled = (Script) Class.forName(className).getDeclaredConstructor().newInstance();
				return compiled.exec(cx, scope);
			} catch (ClassNotFoundException e) {
				try (InputStream in = context.getApplication().getAssets().open("Resources/" + name)) {
					return cx.evaluateString(scope, new String(in.readAllBytes(), StandardCharsets.UTF_8), name, 1, null);
				} catch (IOException notFound) {
					throw Context.reportRuntimeError("Script not found: " + name);
				}
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(className, e);
			}
		});
	}

	/** Calls a script function, as the runtime does for an event or a network answer. */
	public static Object call(Callable function, Scriptable thisObj, Object... args) {
		return call(cx -> function.call(cx, ScriptableObject.getTopLevelScope(thisObj), thisObj, args));
	}

	/**
	 * Runs the action with a JavaScript context. A script error that reaches the runtime itself,
	 * with no script below it to catch it, is logged, as the device's console would show it.
	 */
	static <T> T call(ContextAction<T> action) {
		return FACTORY.call(cx -> {
			if (ScriptRuntime.hasTopCall(cx)) {
				return action.run(cx);
			}
			try {
				return action.run(cx);
			} catch (RhinoException e) {
				Log.e(TAG, e.details() + "\n" + e.getScriptStackTrace());
				return null;
			}
		});
	}
}
