/*
 * Stand-in for the Titanium Mobile runtime (not its code): Ti.Network's HTTP client. An object
 * given to send goes as a form body, its properties URL-encoded. onload or onerror is called on the
 * main thread, with the client as this, after send has returned.
 */
package ti.modules.titanium.network;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.StringJoiner;

import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiScriptRunner;
import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;

public class HTTPClientProxy extends KrollProxy {

	private String method;
	private String url;

	public HTTPClientProxy() {
		super("HTTPClient");
		method("open", a -> {
			method = Context.toString(a[0]);
			url = Context.toString(a[1]);
			return null;
		});
		method("send", a -> {
			Object data = arg(a, 0);
			Object timeout = getProperty("timeout");
			String body = data instanceof Undefined ? null
					: data instanceof Scriptable && !(data instanceof NativeArray) ? form((Scriptable) data) : Context.toString(data);
			NetworkModule.request(method, url, body, timeout == null ? 0 : (int) Context.toNumber(timeout), this::answer);
			return null;
		});
	}

	/** The object's properties as a URL-encoded form. */
	private static String form(Scriptable data) {
		StringJoiner form = new StringJoiner("&");
		for (Object id : data.getIds()) {
			form.add(URLEncoder.encode(id.toString(), StandardCharsets.UTF_8) + "="
					+ URLEncoder.encode(Context.toString(data.get(id.toString(), data)), StandardCharsets.UTF_8));
		}
		return form.toString();
	}

	private void answer(String text, String error) {
		put("responseText", this, text);
		Object handler = getProperty(error == null ? "onload" : "onerror");
		if (handler instanceof Callable) {
			Scriptable e = newObject();
			e.put("error", e, error);
			TiScriptRunner.call((Callable) handler, this, e);
		}
	}
}
