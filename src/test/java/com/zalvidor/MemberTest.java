/*
 * Covers the member tab's login form, the member functions that replace it, and the sign-up
 * window. Results are read from rows, text fields, alerts, the app's Ti.App properties and the
 * user.txt file in the app's files directory. A successful login or sign-up writes user.txt, the
 * next launch reads it, and logout removes it. ListingServer keeps a new member for its own
 * lifetime, so a member signed up in a test can log in again later in the same test.
 */
package com.zalvidor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** J11 login, J12 logout, J13 sign up: tab Bana Özel, member.js and uyeOl.js. */
public class MemberTest extends AppTest {

	/**
	 * Each member-function row has a single text.
	 */
	private static final List<List<String>> MEMBER_FUNCTIONS = Arrays.asList(Arrays.asList("Favori Aramalar"),
			Arrays.asList("Favori İlanlar"), Arrays.asList("Çıkış"));

	private File userFile() {
		return new File(app.app.getFilesDir(), "user.txt");
	}

	/** Fills the sign-up form of uyeOl.js and taps Üye Ol. */
	private void signUp(String username, String email, String password, String again) {
		app.type(0, username);
		app.type(1, email);
		app.type(2, password);
		app.type(3, again);
		app.tapButton("Üye Ol");
	}

	/** The rows of the member functions, less the welcome row. */
	private List<List<String>> memberFunctions() {
		List<List<String>> rows = app.rows();
		// The first row welcomes the member by name, so it is dropped before comparing.
		return rows.subList(1, rows.size());
	}

	@Test
	public void aMemberLogsInAndIsStillLoggedInAtTheNextLaunch() throws Exception {
		app.launch();
		app.showTab(1);
		app.logIn("ayse", "gizli1");

		assertEquals(Arrays.asList("Hoşgeldiniz ayse"), app.rows().get(0));
		assertEquals(MEMBER_FUNCTIONS, memberFunctions());
		// The saved login is the username and the password joined by |:|, with no line end.
		assertEquals("ayse|:|gizli1", new String(Files.readAllBytes(userFile().toPath()), StandardCharsets.UTF_8));
		assertFalse("the password goes in the body", server.requested().toString().contains("gizli1"));

		// A fresh launch reads user.txt, so the member functions show without logging in.
		app.launch();
		app.showTab(1);
		assertEquals(MEMBER_FUNCTIONS, memberFunctions());
	}

	@Test
	public void aWrongPasswordIsAlerted() throws Exception {
		app.launch();
		app.showTab(1);
		app.logIn("ayse", "yanlis");

		assertEquals("Hatalı kullanıcı adı veya şifre...", AppDriver.alert());
		// Two text fields left mean the login form is still the one shown.
		assertEquals(2, app.views("TextField").size());
		assertFalse(userFile().exists());
		assertFalse(AppDriver.indicatorShown());
	}

	@Test
	public void logoutShowsTheLoginFormAgain() throws Exception {
		app.launch();
		app.showTab(1);
		app.logIn("ayse", "gizli1");
		app.tapRow("Çıkış");

		assertEquals(2, app.views("TextField").size());
		assertTrue(app.views("Label").get(0).getProperty("text").toString().startsWith("Kullanıcı Adı"));
		// appModule finds the app's Ti.App module; logout sets its userLogged back to false.
		assertEquals(false, StartTest.appModule(app).getProperty("userLogged"));
		assertFalse(userFile().exists());
	}

	@Test
	public void aNewMemberSignsUpAndCanLogInLater() throws Exception {
		app.launch();
		app.showTab(1);
		app.tapButton("Üye Ol");
		assertEquals("uyeOl.js", app.window().getProperty("url"));

		// ListingServer's sign-up takes no second password, so the mismatch alert comes from the
		// app itself.
		signUp("zeynep", "zeynep@posta.example", "sifre9", "sifre8");
		assertEquals("Girdiğiniz şifre alanları birbiriyle uyuşmuyor!", AppDriver.alert());

		signUp("zeynep", "zeynep@posta.example", "sifre9", "sifre9");
		assertEquals("Kullanıcı kaydı başarıyla yapıldı", AppDriver.alert());
		assertEquals("member.js", app.window().getProperty("url"));
		assertEquals(Arrays.asList("Hoşgeldiniz zeynep"), app.rows().get(0));
		assertEquals(MEMBER_FUNCTIONS, memberFunctions());

		// The server kept the new member, so logging out and then in again with the new password
		// succeeds.
		app.tapRow("Çıkış");
		app.logIn("zeynep", "sifre9");
		assertEquals(Arrays.asList("Hoşgeldiniz zeynep"), app.rows().get(0));
		assertFalse("the password goes in the body", server.requested().toString().contains("sifre9"));
	}

	@Test
	public void aNameAlreadyTakenIsAlertedWithTheServersMessage() throws Exception {
		app.launch();
		app.showTab(1);
		app.tapButton("Üye Ol");
		// ayse is already a member, so the server answers with its message instead of 1; the app
		// shows that text unchanged and stays on uyeOl.js.
		signUp("ayse", "baska@posta.example", "abc123", "abc123");

		assertEquals("Bu kullanıcı adı başka bir üyemiz tarafından kullanılıyor!", AppDriver.alert());
		assertEquals("uyeOl.js", app.window().getProperty("url"));
	}
}
