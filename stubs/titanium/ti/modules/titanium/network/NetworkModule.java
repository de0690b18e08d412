/*
 * Stand-in for the Titanium Mobile runtime (not its code): Ti.Network. Requests are real HTTP, sent
 * off the main thread; their answers come back on the main thread.
 */
package ti.modules.titanium.network;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import android.os.Handler;
import android.os.Looper;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.titanium.TiContext;

public class NetworkModule extends KrollModule {

	/** Where an answer goes: the body, or the reason there is none (error is then not null). */
	public interface Answer {
		void received(String text, String error);
	}

	private static final AtomicInteger pending = new AtomicInteger();

	public NetworkModule(TiContext tiContext) {
		super(tiContext);
		method("createHTTPClient", a -> new HTTPClientProxy());
	}

	/** Sends the request on a thread of its own; the answer is handed to the main thread. */
	public static void request(String method, String url, String body, int timeout, Answer answer) {
		Handler main = new Handler(Looper.getMainLooper());
		pending.incrementAndGet();
		Thread thread = new Thread(() -> {
			String text = null;
			String error = null;
			try {
				HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
				connection.setRequestMethod(method);
				connection.setConnectTimeout(timeout);
				connection.setReadTimeout(timeout);
				if (body != null) {
					connection.setDoOutput(true);
					try (OutputStream out = connection.getOutputStream()) {
						out.write(body.getBytes(StandardCharsets.UTF_8));
					}
				}
				if (connection.getResponseCode() >= 400) {
					error = connection.getResponseCode() + " " + connection.getResponseMessage();
				} else {
					text = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
				}
			} catch (IOException | RuntimeException e) {
				error = e.toString();
			}
			String answered = text;
			String failure = error;
			main.post(() -> {
				try {
					answer.received(answered, failure);
				} finally {
					pending.decrementAndGet();
				}
			});
		});
		thread.setDaemon(true);
		thread.start();
	}

	/** Whether a request has not been answered yet. */
	public static boolean isBusy() {
		return pending.get() > 0;
	}
}
