/*
 * Stand-in for the Titanium Mobile runtime (not its code): a JavaScript object backed by Java. Its
 * properties read back as they were set, and it keeps event listeners.
 */
package org.appcelerator.kroll;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiScriptRunner;
import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeObject;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

public class KrollProxy extends ScriptableObject {

	private final String type;
	private final Map<String, List<Callable>> listeners = new HashMap<>();

	public KrollProxy(String type) {
		Scriptable scope = TiApplication.getInstance().getGlobalScope();
		setParentScope(scope);
		setPrototype(ScriptableObject.getObjectPrototype(scope));
		this.type = type;
		method("addEventListener", a -> {
			listeners.computeIfAbsent(Context.toString(a[0]), k -> new ArrayList<>()).add((Callable) a[1]);
			return null;
		});
		method("fireEvent", a -> {
			fireEvent(Context.toString(a[0]), arg(a, 1));
			return null;
		});
	}

	@Override
	public String getClassName() {
		return type;
	}

	/** Defines a function of this object. */
	public void method(String name, KrollMethod.Body body) {
		defineProperty(name, new KrollMethod(this, body), DONTENUM);
	}

	/** The property, or null where it is not set or undefined. */
	public Object getProperty(String name) {
		Object value = ScriptableObject.getProperty(this, name);
		return value == NOT_FOUND || value instanceof Undefined ? null : value;
	}

	/** Copies the properties of a creation dictionary onto this object. */
	public KrollProxy applyProperties(Object properties) {
		copyProperties(properties, this);
		return this;
	}

	/** Puts the properties of source, when it is a JavaScript object, on target. */
	private static void copyProperties(Object source, Scriptable target) {
		if (source instanceof Scriptable) {
			for (Object id : ((Scriptable) source).getIds()) {
				target.put(id.toString(), target, ScriptableObject.getProperty((Scriptable) source, id.toString()));
			}
		}
	}

	/** A plain JavaScript object. */
	public Scriptable newObject() {
		NativeObject object = new NativeObject();
		object.setParentScope(getParentScope());
		object.setPrototype(ScriptableObject.getObjectPrototype(getParentScope()));
		return object;
	}

	/**
	 * Calls the listeners of the event with an object holding the properties of data (a JavaScript
	 * object or nothing), the event's type and, unless data names one, this object as its source.
	 */
	public void fireEvent(String event, Object data) {
		List<Callable> called = listeners.get(event);
		if (called == null) {
			return;
		}
		Scriptable e = newObject();
		copyProperties(data, e);
		e.put("type", e, event);
		if (!e.has("source", e)) {
			e.put("source", e, this);
		}
		for (Callable listener : new ArrayList<>(called)) {
			TiScriptRunner.call(listener, this, e);
		}
	}

	/** The argument at that index, undefined where the call has fewer. */
	public static Object arg(Object[] args, int index) {
		return index < args.length ? args[index] : Undefined.instance;
	}
}
