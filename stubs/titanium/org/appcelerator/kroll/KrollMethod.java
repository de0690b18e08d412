/*
 * Stand-in for the Titanium Mobile runtime (not its code): a JavaScript function whose body is Java.
 */
package org.appcelerator.kroll;

import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

public final class KrollMethod extends BaseFunction {

	/** The Java body; a null result is undefined in JavaScript. */
	public interface Body {
		Object call(Object[] args) throws Exception;
	}

	private final Body body;

	public KrollMethod(Scriptable scope, Body body) {
		super(ScriptableObject.getTopLevelScope(scope), ScriptableObject.getFunctionPrototype(scope));
		this.body = body;
	}

	@Override
	public Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
		try {
			Object result = body.call(args);
			return result == null ? Undefined.instance : result;
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw Context.throwAsScriptRuntimeEx(e);
		}
	}
}
