package com.zalvidor;

import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;

import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;
import org.mozilla.javascript.Context;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import ti.modules.titanium.network.NetworkModule;
import ti.modules.titanium.ui.TabGroupProxy;
import ti.modules.titanium.ui.TableViewProxy;
import ti.modules.titanium.ui.ViewProxy;
import ti.modules.titanium.ui.WindowProxy;

/** Runs the app under Robolectric as its users do: launched from the launcher, then tapped through. */
public final class AppDriver {

	public final TiApplication app = (TiApplication) RuntimeEnvironment.getApplication();
	public TiRootActivity activity;

	/** Sets the address of the listings server the app talks to. */
	public AppDriver server(String url) {
		app.getSystemProperties().setString("appDataRootURL", url);
		return this;
	}

	/** Starts the activity of the manifest's launcher intent, as Android does, and lets it settle. */
	public AppDriver launch() throws ClassNotFoundException {
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> activityClass =
				Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
		activity = (TiRootActivity) Robolectric.buildActivity(activityClass, launcher).setup().get();
		idle();
		return this;
	}

	/**
	 * Runs the work posted to the main thread until no request is waiting for its answer. A script
	 * error that no script caught fails the caller.
	 */
	public void idle() {
		long deadline = System.currentTimeMillis() + 10_000;
		do {
			shadowOf(Looper.getMainLooper()).idle();
			for (ShadowLog.LogItem error : ShadowLog.getLogsForTag("TiScriptRunner")) {
				throw new AssertionError(error.msg);
			}
			if (!NetworkModule.isBusy()) {
				return;
			}
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		} while (System.currentTimeMillis() < deadline);
		throw new AssertionError("a request got no answer");
	}

	public TabGroupProxy tabGroup() {
		return (TabGroupProxy) activity.getRootView();
	}

	/** Taps the tab at that index. */
	public void showTab(int index) {
		tabGroup().setActiveTab(index);
		idle();
	}

	/** The window the user sees. */
	public WindowProxy window() {
		return tabGroup().getActiveTab().getOpenWindow();
	}

	/** The views of the open window of that type (Label, TableViewRow, ...), rows of tables included. */
	public List<ViewProxy> views(String type) {
		List<ViewProxy> found = new ArrayList<>();
		collect(window(), type, found);
		return found;
	}

	private static void collect(ViewProxy view, String type, List<ViewProxy> found) {
		if (view.getClassName().equals(type)) {
			found.add(view);
		}
		List<ViewProxy> inside = new ArrayList<>(view.getChildren());
		if (view instanceof TableViewProxy) {
			inside.addAll(((TableViewProxy) view).getSections());
		}
		for (ViewProxy child : inside) {
			collect(child, type, found);
		}
	}

	/** The texts and titles that a view and the views inside it show, in order. */
	public static List<String> texts(ViewProxy view) {
		List<String> texts = new ArrayList<>();
		for (String name : new String[] {"text", "title"}) {
			if (view.getProperty(name) != null) {
				texts.add(Context.toString(view.getProperty(name)));
			}
		}
		for (ViewProxy child : view.getChildren()) {
			texts.addAll(texts(child));
		}
		return texts;
	}

	/** The texts of each row of the open window's tables. */
	public List<List<String>> rows() {
		List<List<String>> rows = new ArrayList<>();
		for (ViewProxy row : views("TableViewRow")) {
			rows.add(texts(row));
		}
		return rows;
	}

	/** The first text of each row of the open window's tables. */
	public List<String> firstTexts() {
		List<String> texts = new ArrayList<>();
		for (List<String> row : rows()) {
			texts.add(row.get(0));
		}
		return texts;
	}

	/** The first text of each row with a check mark. */
	public List<String> checked() {
		List<String> checked = new ArrayList<>();
		for (ViewProxy row : views("TableViewRow")) {
			if (Boolean.TRUE.equals(row.getProperty("hasCheck"))) {
				checked.add(texts(row).get(0));
			}
		}
		return checked;
	}

	/** Taps the first row of the open window that shows that text. */
	public void tapRow(String text) {
		for (ViewProxy table : views("TableView")) {
			List<ViewProxy> tableRows = ((TableViewProxy) table).getRows();
			for (int i = 0; i < tableRows.size(); i++) {
				if (texts(tableRows.get(i)).contains(text)) {
					((TableViewProxy) table).click(i);
					idle();
					return;
				}
			}
		}
		throw new AssertionError("no row shows " + text + " in\n" + window().toText());
	}

	/** Taps the button with that title. */
	public void tapButton(String title) {
		for (ViewProxy button : views("Button")) {
			if (texts(button).contains(title)) {
				button.fireEvent("click", null);
				idle();
				return;
			}
		}
		throw new AssertionError("no button " + title + " in\n" + window().toText());
	}

	/** Types into the text field at that index of the open window. */
	public void type(int field, String text) {
		ViewProxy textField = views("TextField").get(field);
		textField.put("value", textField, text);
	}

	/** Logs in on the login form of tab Bana Özel. */
	public void logIn(String username, String password) {
		type(0, username);
		type(1, password);
		tapButton("Giriş");
	}

	/** The message of the latest alert (an indicator's dialog is none), or null when none was shown. */
	public static String alert() {
		String message = null;
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog instanceof AlertDialog && !(dialog instanceof ProgressDialog)) {
				message = shadowOf((AlertDialog) dialog).getMessage().toString();
			}
		}
		return message;
	}

	/** Whether an activity indicator is still shown. */
	public static boolean indicatorShown() {
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog instanceof ProgressDialog && dialog.isShowing()) {
				return true;
			}
		}
		return false;
	}
}
