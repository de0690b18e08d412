/*
 * Builds a sign-up form in the current Titanium window and posts the entered account to a server,
 * as a Rhino-compiled script whose nested JavaScript functions are all instances of this one
 * class, told apart by functionId. The script body (id 0) runs the included utility file, lays out
 * four label and field pairs plus a button in one grouped table row, and wires the button's click
 * to handler id 1. That handler compares the two password fields and calls the function bound as
 * addUser (id 2). addUser opens an HTTP POST and attaches error (id 3) and load (id 4) handlers,
 * created inside its own activation so they can reach its variables. call routes each invocation
 * by functionId, while getFunctionName, getParamOrVarName and the count methods describe each
 * function's declared names to the Rhino runtime.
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

public class uyeOl extends NativeFunction implements Script
{

	/**
	 * Layout numbers shared by every widget literal below; the positions are built from these. For
	 * example, a label placed one row down gets SPACING plus SECTION_HEIGHT, which is 10 + 35 =
	 * 45.
	 */
	private static Integer SECTION_HEIGHT = new Integer(35);
	private static Integer LABEL_FONT_SIZE = new Integer(13);
	private static Integer SPACING = new Integer(10);
	private static Integer TEXTBOX_WIDTH = new Integer(200);
	private static Integer TEXTBOX_LEFT = new Integer(100);
	private static Integer FIELD_FONT_SIZE = new Integer(12);
	private static Integer SMALL_GAP = new Integer(5);
	private static Integer BUTTON_WIDTH = new Integer(90);
	private static Integer BUTTON_HEIGHT = new Integer(30);
	private static Integer BORDER_VALUE = new Integer(2);

	/**
	 * Points from each nested function instance back to the top-level script object. It is set
	 * right after construction at every creation site.
	 */
	private uyeOl declaringScript;
	private Object[] regExps;
	/**
	 * Selects which JavaScript body call runs and which names the metadata methods report. 0 or
	 * any unlisted id is the script body, 1 the click handler, 2 addUser, 3 the onerror handler
	 * and 4 the onload handler.
	 */
	private int functionId;


	/**
	 * Script body: builds the whole form top to bottom, then hands the window to the two helper
	 * functions named at the end. Its result is whatever the last of those calls returns.
	 */
	private static Object runScript(uyeOl self, Context cx, Scriptable variableObject, Scriptable thisObject, Object[] args)
	{
		// With evalScript false, this declares the twenty names reported by getParamOrVarName for
		// id 0 on variableObject before any statement runs.
		ScriptRuntime.initScript(self, thisObject, cx, variableObject, false);

		// The addUser function object is created up front, as a function statement would be, so
		// the click handler can find it by name no matter when the button is pressed.
		uyeOl addUserFunction = new uyeOl(variableObject, cx, 2);
		addUserFunction.declaringScript = self;


		// Type 1 marks a function statement, so Rhino defines the function in variableObject under
		// the name getFunctionName returns for id 2, "addUser". Renaming that case would break the
		// name lookup in onSaveClick.
		OptRuntime.initFunction(addUserFunction, 1, variableObject, cx);

		// The included file runs first, in the same scope, before any widget is created.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variableObject, "Ti"), "include", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), "utility.js", cx, variableObject);
		ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "myWin"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Titanium"), "UI", cx, variableObject), "currentWindow", cx, variableObject), cx, variableObject, "myWin");
		// uyeTable starts as null and only receives the real table view after the section and row
		// are complete.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "uyeTable"), null, cx, variableObject, "uyeTable");
		// dataTable collects the sections. It holds just the one section pushed below, and is
		// later handed to the table as its data.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "dataTable"), OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, variableObject), cx, variableObject, "dataTable");
		ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "sectionHeight"), SECTION_HEIGHT, cx, variableObject, "sectionHeight");
		ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "labelColor"), "#336699", cx, variableObject, "labelColor");
		ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "textboxColor"), "#336699", cx, variableObject, "textboxColor");
		ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "buttonBgColor"), "#336699", cx, variableObject, "buttonBgColor");
		ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "buttonTextcolor"), "#fff", cx, variableObject, "buttonTextcolor");
		// The section is created from an empty literal and gets its header title on the next line.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "sectionUyelik"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Ti"), "UI", cx, variableObject), "createTableViewSection", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(ScriptRuntime.emptyArgs, ScriptRuntime.emptyArgs, new int[0], cx, variableObject), cx, variableObject), cx, variableObject, "sectionUyelik");
		ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, variableObject, "sectionUyelik"), "headerTitle", "Üyelik Bilgileri", cx);
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variableObject, "dataTable"), "push", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variableObject, "sectionUyelik"), cx, variableObject);
		ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "rowUyelik"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Ti"), "UI", cx, variableObject), "createTableViewRow", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { 
			"backgroundColor", 
			"hasChild"
		}, new Object[] { 
			"#fff", 
			Boolean.FALSE
		}, new int[] { 
			0, 
			0
		}, cx, variableObject), cx, variableObject), cx, variableObject, "rowUyelik");
		// First label: top and left are both SPACING (10), and its height is sectionHeight (35),
		// so it spans y 10 to 45. Each later label takes this one's top plus sectionHeight.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "lblUsername"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Ti"), "UI", cx, variableObject), "createLabel", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { 
			"color", 
			"text", 
			"font", 
			"height", 
			"top", 
			"left", 
			"textAlign"
		}, new Object[] { 
			ScriptRuntime.name(cx, variableObject, "labelColor"), 
			"Kullanıcı Adı: ", 
			ScriptRuntime.newObjectLiteral(new Object[] { 
				"fontSize", 
				"fontFamily", 
				"fontWeight"
			}, new Object[] { 
				LABEL_FONT_SIZE, 
				"Helvetica Neue", 
				"bold"
			}, new int[] { 
				0, 
				0, 
				0
			}, cx, variableObject), 
			ScriptRuntime.name(cx, variableObject, "sectionHeight"), 
			SPACING, 
			SPACING, 
			"left"
		}, new int[] { 
			0, 
			0, 
			0, 
			0, 
			0, 
			0, 
			0
		}, cx, variableObject), cx, variableObject), cx, variableObject, "lblUsername");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variableObject, "rowUyelik"), "add", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variableObject, "lblUsername"), cx, variableObject);
		// Username field sits on the same line as its label (top 10) but starts at left 100 and
		// keeps a right margin of 10. The width, border and keyboard come from the Titanium.UI
		// constants read here.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "txtUsername"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Titanium"), "UI", cx, variableObject), "createTextField", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { 
			"color", 
			"value", 
			"height", 
			"width", 
			"top", 
			"left", 
			"right", 
			"borderStyle", 
			"keyboardType", 
			"font"
		}, new Object[] { 
			ScriptRuntime.name(cx, variableObject, "textboxColor"), 
			"", 
			ScriptRuntime.name(cx, variableObject, "sectionHeight"), 
			TEXTBOX_WIDTH, 
			SPACING, 
			TEXTBOX_LEFT, 
			SPACING, 
			ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Titanium"), "UI", cx, variableObject), "INPUT_BORDERSTYLE_ROUNDED", cx, variableObject), 
			ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Titanium"), "UI", cx, variableObject), "KEYBOARD_ASCII", cx, variableObject), 
			ScriptRuntime.newObjectLiteral(new Object[] { 
				"fontSize", 
				"fontFamily", 
				"fontWeight"
			}, new Object[] { 
				FIELD_FONT_SIZE, 
				"Helvetica Neue", 
				"normal"
			}, new int[] { 
				0, 
				0, 
				0
			}, cx, variableObject)
		}, new int[] { 
			0, 
			0, 
			0, 
			0, 
			0, 
			0, 
			0, 
			0, 
			0, 
			0
		}, cx, variableObject), cx, variableObject), cx, variableObject, "txtUsername");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variableObject, "rowUyelik"), "add", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variableObject, "txtUsername"), cx, variableObject);
		// top is read back from lblUsername and added to sectionHeight: 10 + 35 = 45.
		// ScriptRuntime.add adds numerically because both operands are numbers.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "lblEmail"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Ti"), "UI", cx, variableObject), "createLabel", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { 
			"color", 
			"text", 
			"font", 
			"height", 
			"top", 
			"left", 
			"textAlign"
		}, new Object[] { 
			ScriptRuntime.name(cx, variableObject, "labelColor"), 
			"Email: ", 
			ScriptRuntime.newObjectLiteral(new Object[] { 
				"fontSize", 
				"fontFamily", 
				"fontWeight"
			}, new Object[] { 
				LABEL_FONT_SIZE, 
				"Helvetica Neue", 
				"bold"
			}, new int[] { 
				0, 
				0, 
				0
			}, cx, variableObject), 
			ScriptRuntime.name(cx, variableObject, "sectionHeight"), 
			ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "lblUsername"), "top", cx, variableObject), ScriptRuntime.name(cx, variableObject, "sectionHeight"), cx), 
			SPACING, 
			"left"
		}, new int[] { 
			0, 
			0, 
			0, 
			0, 
			0, 
			0, 
			0
		}, cx, variableObject), cx, variableObject), cx, variableObject, "lblEmail");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variableObject, "rowUyelik"), "add", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variableObject, "lblEmail"), cx, variableObject);
		// The field is pushed 5 below its label: lblUsername.top + 35 + 5 = 50, while lblEmail
		// sits at 45.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "txtEmail"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Titanium"), "UI", cx, variableObject), "createTextField", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { 
			"color", 
			"value", 
			"height", 
			"width", 
			"top", 
			"left", 
			"right", 
			"borderStyle", 
			"keyboardType", 
			"font"
		}, new Object[] { 
			ScriptRuntime.name(cx, variableObject, "textboxColor"), 
			"", 
			ScriptRuntime.name(cx, variableObject, "sectionHeight"), 
			TEXTBOX_WIDTH, 
			ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "lblUsername"), "top", cx, variableObject), ScriptRuntime.name(cx, variableObject, "sectionHeight"), cx), SMALL_GAP, cx), 
			TEXTBOX_LEFT, 
			SPACING, 
			ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Titanium"), "UI", cx, variableObject), "INPUT_BORDERSTYLE_ROUNDED", cx, variableObject), 
			ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Titanium"), "UI", cx, variableObject), "KEYBOARD_EMAIL", cx, variableObject), 
			ScriptRuntime.newObjectLiteral(new Object[] { 
				"fontSize", 
				"fontFamily", 
				"fontWeight"
			}, new Object[] { 
				FIELD_FONT_SIZE, 
				"Helvetica Neue", 
				"normal"
			}, new int[] { 
				0, 
				0, 
				0
			}, cx, variableObject)
		}, new int[] { 
			0, 
			0, 
			0, 
			0, 
			0, 
			0, 
			0, 
			0, 
			0, 
			0
		}, cx, variableObject), cx, variableObject), cx, variableObject, "txtEmail");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variableObject, "rowUyelik"), "add", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variableObject, "txtEmail"), cx, variableObject);
		// Third label: lblEmail.top + sectionHeight = 45 + 35 = 80.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "lblSifre"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Ti"), "UI", cx, variableObject), "createLabel", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { 
			"color", 
			"text", 
			"font", 
			"height", 
			"top", 
			"left", 
			"textAlign"
		}, new Object[] { 
			ScriptRuntime.name(cx, variableObject, "labelColor"), 
			"Şifre: ", 
			ScriptRuntime.newObjectLiteral(new Object[] { 
				"fontSize", 
				"fontFamily", 
				"fontWeight"
			}, new Object[] { 
				LABEL_FONT_SIZE, 
				"Helvetica Neue", 
				"bold"
			}, new int[] { 
				0, 
				0, 
				0
			}, cx, variableObject), 
			ScriptRuntime.name(cx, variableObject, "sectionHeight"), 
			ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "lblEmail"), "top", cx, variableObject), ScriptRuntime.name(cx, variableObject, "sectionHeight"), cx), 
			SPACING, 
			"left"
		}, new int[] { 
			0, 
			0, 
			0, 
			0, 
			0, 
			0, 
			0
		}, cx, variableObject), cx, variableObject), cx, variableObject, "lblSifre");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variableObject, "rowUyelik"), "add", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variableObject, "lblSifre"), cx, variableObject);
		// passwordMask true hides the typed characters. The top is lblEmail.top + 35 + 5 = 85.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "txtSifre"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Titanium"), "UI", cx, variableObject), "createTextField", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { 
			"color", 
			"value", 
			"height", 
			"width", 
			"top", 
			"left", 
			"right", 
			"passwordMask", 
			"borderStyle", 
			"keyboardType", 
			"font"
		}, new Object[] { 
			ScriptRuntime.name(cx, variableObject, "textboxColor"), 
			"", 
			ScriptRuntime.name(cx, variableObject, "sectionHeight"), 
			TEXTBOX_WIDTH, 
			ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "lblEmail"), "top", cx, variableObject), ScriptRuntime.name(cx, variableObject, "sectionHeight"), cx), SMALL_GAP, cx), 
			TEXTBOX_LEFT, 
			SPACING, 
			Boolean.TRUE, 
			ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Titanium"), "UI", cx, variableObject), "INPUT_BORDERSTYLE_ROUNDED", cx, variableObject), 
			ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Titanium"), "UI", cx, variableObject), "KEYBOARD_EMAIL", cx, variableObject), 
			ScriptRuntime.newObjectLiteral(new Object[] { 
				"fontSize", 
				"fontFamily", 
				"fontWeight"
			}, new Object[] { 
				FIELD_FONT_SIZE, 
				"Helvetica Neue", 
				"normal"
			}, new int[] { 
				0, 
				0, 
				0
			}, cx, variableObject)
		}, new int[] { 
			0, 
			0, 
			0, 
			0, 
			0, 
			0, 
			0, 
			0, 
			0, 
			0, 
			0
		}, cx, variableObject), cx, variableObject), cx, variableObject, "txtSifre");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variableObject, "rowUyelik"), "add", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variableObject, "txtSifre"), cx, variableObject);
		// Fourth label: lblSifre.top + sectionHeight = 80 + 35 = 115.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "lblSifreTekrar"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Ti"), "UI", cx, variableObject), "createLabel", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { 
			"color", 
			"text", 
			"font", 
			"height", 
			"top", 
			"left", 
			"textAlign"
		}, new Object[] { 
			ScriptRuntime.name(cx, variableObject, "labelColor"), 
			"Şifre (Tekrar): ", 
			ScriptRuntime.newObjectLiteral(new Object[] { 
				"fontSize", 
				"fontFamily", 
				"fontWeight"
			}, new Object[] { 
				LABEL_FONT_SIZE, 
				"Helvetica Neue", 
				"bold"
			}, new int[] { 
				0, 
				0, 
				0
			}, cx, variableObject), 
			ScriptRuntime.name(cx, variableObject, "sectionHeight"), 
			ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "lblSifre"), "top", cx, variableObject), ScriptRuntime.name(cx, variableObject, "sectionHeight"), cx), 
			SPACING, 
			"left"
		}, new int[] { 
			0, 
			0, 
			0, 
			0, 
			0, 
			0, 
			0
		}, cx, variableObject), cx, variableObject), cx, variableObject, "lblSifreTekrar");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variableObject, "rowUyelik"), "add", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variableObject, "lblSifreTekrar"), cx, variableObject);
		// Confirmation field, masked like txtSifre. The top is lblSifre.top + 35 + 5 = 120, and
		// onSaveClick compares this field's value with txtSifre's.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "txtSifreTekrar"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Titanium"), "UI", cx, variableObject), "createTextField", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { 
			"color", 
			"value", 
			"height", 
			"width", 
			"top", 
			"left", 
			"right", 
			"passwordMask", 
			"borderStyle", 
			"keyboardType", 
			"font"
		}, new Object[] { 
			ScriptRuntime.name(cx, variableObject, "textboxColor"), 
			"", 
			ScriptRuntime.name(cx, variableObject, "sectionHeight"), 
			TEXTBOX_WIDTH, 
			ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "lblSifre"), "top", cx, variableObject), ScriptRuntime.name(cx, variableObject, "sectionHeight"), cx), SMALL_GAP, cx), 
			TEXTBOX_LEFT, 
			SPACING, 
			Boolean.TRUE, 
			ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Titanium"), "UI", cx, variableObject), "INPUT_BORDERSTYLE_ROUNDED", cx, variableObject), 
			ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Titanium"), "UI", cx, variableObject), "KEYBOARD_EMAIL", cx, variableObject), 
			ScriptRuntime.newObjectLiteral(new Object[] { 
				"fontSize", 
				"fontFamily", 
				"fontWeight"
			}, new Object[] { 
				FIELD_FONT_SIZE, 
				"Helvetica Neue", 
				"normal"
			}, new int[] { 
				0, 
				0, 
				0
			}, cx, variableObject)
		}, new int[] { 
			0, 
			0, 
			0, 
			0, 
			0, 
			0, 
			0, 
			0, 
			0, 
			0, 
			0
		}, cx, variableObject), cx, variableObject), cx, variableObject, "txtSifreTekrar");
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variableObject, "rowUyelik"), "add", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variableObject, "txtSifreTekrar"), cx, variableObject);
		// The button goes below the last field: txtSifreTekrar.top + txtSifreTekrar.height + 5 =
		// 120 + 35 + 5 = 160. It is 90 by 30 and uses the label font.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "btnKaydet"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Ti"), "UI", cx, variableObject), "createButton", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { 
			"backgroundColor", 
			"color", 
			"title", 
			"top", 
			"width", 
			"height", 
			"font"
		}, new Object[] { 
			ScriptRuntime.name(cx, variableObject, "buttonBgColor"), 
			ScriptRuntime.name(cx, variableObject, "buttonTextcolor"), 
			"Üye Ol", 
			ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "txtSifreTekrar"), "top", cx, variableObject), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "txtSifreTekrar"), "height", cx, variableObject), cx), SMALL_GAP, cx), 
			BUTTON_WIDTH, 
			BUTTON_HEIGHT, 
			ScriptRuntime.newObjectLiteral(new Object[] { 
				"fontSize", 
				"fontFamily", 
				"fontWeight"
			}, new Object[] { 
				LABEL_FONT_SIZE, 
				"Helvetica Neue", 
				"bold"
			}, new int[] { 
				0, 
				0, 
				0
			}, cx, variableObject)
		}, new int[] { 
			0, 
			0, 
			0, 
			0, 
			0, 
			0, 
			0
		}, cx, variableObject), cx, variableObject), cx, variableObject, "btnKaydet");
		// getPropFunctionAndThis stashes the receiver in the Context. lastStoredScriptable must be
		// read before any other such lookup overwrites it, which is why it is captured on the next
		// line.
		Callable addEventListener = ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variableObject, "btnKaydet"), "addEventListener", cx, variableObject);
		Scriptable addEventListenerThis = ScriptRuntime.lastStoredScriptable(cx);

		// Id 1 falls to the default init branch but dispatches to onSaveClick in call. Its parent
		// scope is variableObject, where the form fields live.
		uyeOl clickHandler = new uyeOl(variableObject, cx, 1);
		clickHandler.declaringScript = self;


		OptRuntime.call2(addEventListener, addEventListenerThis, "click", clickHandler, cx, variableObject);
		// The row is sized to hold the button plus a bottom margin: 160 + 30 + 10 = 200. This
		// reads btnKaydet's top and height, so it must follow the button's creation.
		ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, variableObject, "rowUyelik"), "height", ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "btnKaydet"), "top", cx, variableObject), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "btnKaydet"), "height", cx, variableObject), cx), SPACING, cx), cx);
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variableObject, "rowUyelik"), "add", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variableObject, "btnKaydet"), cx, variableObject);
		// The row joins the section only after all of its children have been added.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variableObject, "sectionUyelik"), "add", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variableObject, "rowUyelik"), cx, variableObject);
		// Grouped table filling the window sideways, starting 2 from the top. bottom comes from
		// the name adHeight, which is looked up in scope; if no such binding exists, Rhino's name
		// lookup throws a ReferenceError.
		ScriptRuntime.setName(ScriptRuntime.bind(cx, variableObject, "uyeTable"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Titanium"), "UI", cx, variableObject), "createTableView", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { 
			"data", 
			"style", 
			"top", 
			"left", 
			"right", 
			"bottom", 
			"searchHidden", 
			"visible", 
			"scrollable"
		}, new Object[] { 
			ScriptRuntime.name(cx, variableObject, "dataTable"), 
			ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, variableObject, "Titanium"), "UI", cx, variableObject), "iPhone", cx, variableObject), "TableViewStyle", cx, variableObject), "GROUPED", cx, variableObject), 
			BORDER_VALUE, 
			OptRuntime.zeroObj, 
			OptRuntime.zeroObj, 
			ScriptRuntime.name(cx, variableObject, "adHeight"), 
			Boolean.FALSE, 
			Boolean.TRUE, 
			Boolean.TRUE
		}, new int[] { 
			0, 
			0, 
			0, 
			0, 
			0, 
			0, 
			0, 
			0, 
			0
		}, cx, variableObject), cx, variableObject), cx, variableObject, "uyeTable");
		// The table is added to the window only once it is fully built.
		OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, variableObject, "myWin"), "add", cx, variableObject), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, variableObject, "uyeTable"), cx, variableObject);
		// addAnalytics and addMilReklam are called by name through the scope chain with the window
		// as an argument. The first also gets the tag "uyeol".
		OptRuntime.callName(new Object[]{ScriptRuntime.name(cx, variableObject, "myWin"), "uyeol"}, "addAnalytics", cx, variableObject);
		return OptRuntime.callName(new Object[]{ScriptRuntime.name(cx, variableObject, "myWin")}, "addMilReklam", cx, variableObject);
	}

	// Click handler of the save button: registers only when both password fields match
	private static Object onSaveClick(uyeOl self, Context cx, Scriptable variableObject, Scriptable thisObject, Object[] args)
	{
		// Names are resolved from the scope the handler was created in (the script scope), not
		// from the scope argument the caller passes.
		Scriptable parentScope = self.getParentScope();
		// ScriptRuntime.eq applies JavaScript loose equality (==) to the two field values.
		if (ScriptRuntime.eq(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "txtSifre"), "value", cx, parentScope), ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, parentScope, "txtSifreTekrar"), "value", cx, parentScope)))
		{
			// Calls the function that runScript bound as "addUser", with no arguments.
			OptRuntime.callName0("addUser", cx, parentScope);
		}
		else
		{
			OptRuntime.callName(new Object[]{"Girdiğiniz şifre alanları birbiriyle uyuşmuyor!"}, "alert", cx, parentScope);
		}
		return Undefined.instance;
	}

	/**
	 * Sends the sign-up request. It runs in its own activation object holding xhrAddUser, postData
	 * and dataURL, which the two response handlers created here close over.
	 */
	private static Object addUser(uyeOl self, Context cx, Scriptable variableObject, Scriptable thisObject, Object[] args)
	{
		// The activation's parent is the script scope, so the form fields and appDataRootURL
		// resolve from there. Entering and exiting must pair up, hence the finally block.
		Scriptable activation = ScriptRuntime.createFunctionActivation(self, self.getParentScope(), args);
		ScriptRuntime.enterActivationFunction(cx, activation);
		try
		{
			ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "xhrAddUser"), OptRuntime.callProp0(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Ti"), "Network", cx, activation), "createHTTPClient", cx, activation), cx, activation, "xhrAddUser");
			// The indicator is 30 by 30 (BUTTON_HEIGHT used for both sides). actInd is not among
			// the three declared variables, so its name is resolved through the scope chain.
			ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "actInd"), OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Titanium"), "UI", cx, activation), "createActivityIndicator", cx, activation), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.newObjectLiteral(new Object[] { 
				"style", 
				"height", 
				"width"
			}, new Object[] { 
				ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Titanium"), "UI", cx, activation), "iPhone", cx, activation), "ActivityIndicatorStyle", cx, activation), "PLAIN", cx, activation), 
				BUTTON_HEIGHT, 
				BUTTON_HEIGHT
			}, new int[] { 
				0, 
				0, 
				0
			}, cx, activation), cx, activation), cx, activation, "actInd");
			ScriptRuntime.setObjectProp(ScriptRuntime.name(cx, activation, "actInd"), "message", "Kullanıcı kaydı yapılıyor...", cx);
			OptRuntime.callProp0(ScriptRuntime.name(cx, activation, "actInd"), "show", cx, activation);
			// The password goes in the request body, not in the address
			ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "postData"), ScriptRuntime.newObjectLiteral(new Object[]{"password"}, new Object[]{ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "txtSifre"), "value", cx, activation)}, new int[]{0}, cx, activation), cx, activation, "postData");
			// Field values are URL-encoded so that characters such as '&' or '=' cannot alter the query
			ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "dataURL"), ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.name(cx, activation, "appDataRootURL"), "mAddUser.ashx?username="), OptRuntime.callName(new Object[]{ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "txtUsername"), "value", cx, activation)}, "encodeURIComponent", cx, activation), cx), cx, activation, "dataURL");
			// Appends the email parameter to the username query built above, leaving the URL
			// ending in "&ip=".
			ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "dataURL"), ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.add(ScriptRuntime.name(cx, activation, "dataURL"), "&email="), OptRuntime.callName(new Object[]{ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "txtEmail"), "value", cx, activation)}, "encodeURIComponent", cx, activation), cx), "&ip="), cx, activation, "dataURL");
			// open is called before send, as the HTTP client requires. The method is POST and
			// dataURL is the target.
			OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "xhrAddUser"), "open", cx, activation), ScriptRuntime.lastStoredScriptable(cx), "POST", ScriptRuntime.name(cx, activation, "dataURL"), cx, activation);
			OptRuntime.call1(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.name(cx, activation, "xhrAddUser"), "send", cx, activation), ScriptRuntime.lastStoredScriptable(cx), ScriptRuntime.name(cx, activation, "postData"), cx, activation);
			// Both handlers are created with this activation as their parent scope, so their
			// bodies see xhrAddUser, actInd and the form names. Each one's declaringScript is the
			// top-level script, inherited from self.
			Object errorTarget = ScriptRuntime.name(cx, activation, "xhrAddUser");
			uyeOl errorHandler = new uyeOl(activation, cx, 3);
			errorHandler.declaringScript = self.declaringScript;
			ScriptRuntime.setObjectProp(errorTarget, "onerror", errorHandler, cx);
			Object loadTarget = ScriptRuntime.name(cx, activation, "xhrAddUser");
			uyeOl loadHandler = new uyeOl(activation, cx, 4);
			loadHandler.declaringScript = self.declaringScript;
			ScriptRuntime.setObjectProp(loadTarget, "onload", loadHandler, cx);
			return Undefined.instance;
		}
		finally
		{
			ScriptRuntime.exitActivationFunction(cx);
		}
	}

	/**
	 * Runs as the client's onerror: calls the scope function hideIndicator, then shows a fixed
	 * connection-failure alert.
	 */
	private static Object onAddUserError(uyeOl self, Context cx, Scriptable variableObject, Scriptable thisObject, Object[] args)
	{
		Scriptable parentScope = self.getParentScope();
		// padArguments fills missing slots with undefined, so reading index 0 does not throw when
		// the runtime passes no arguments.
		Object error = (args.length < 1 ? ScriptRuntime.padArguments(args, 1) : args)[0];
		OptRuntime.callName0("hideIndicator", cx, parentScope);
		OptRuntime.callName(new Object[]{"autosite.example'a bağlanılamıyor. Lütfen internet bağlantınızı kontrol ediniz!"}, "alert", cx, parentScope);
		return Undefined.instance;
	}

	/**
	 * Runs as the client's onload. thisObject is the object the callback is invoked on, and
	 * responseText is read from it.
	 */
	private static Object onAddUserLoad(uyeOl self, Context cx, Scriptable variableObject, Scriptable thisObject, Object[] args)
	{
		Scriptable activation = ScriptRuntime.createFunctionActivation(self, self.getParentScope(), args);
		ScriptRuntime.enterActivationFunction(cx, activation);
		try
		{
			try
			{
				OptRuntime.callProp0(ScriptRuntime.name(cx, activation, "actInd"), "hide", cx, activation);
				// actInd is reset to null after hiding, through whichever scope holds that
				// binding.
				ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "actInd"), null, cx, activation, "actInd");
				ScriptRuntime.setName(ScriptRuntime.bind(cx, activation, "responseText"), ScriptRuntime.getObjectProp(thisObject, "responseText", cx), cx, activation, "responseText");
				// The service answers "1" on success, otherwise an error message
				if (!ScriptRuntime.eq(ScriptRuntime.name(cx, activation, "responseText"), "1"))
				{
					OptRuntime.callName(new Object[]{ScriptRuntime.name(cx, activation, "responseText")}, "alert", cx, activation);
				}
				else
				{
					OptRuntime.callName(new Object[]{"Kullanıcı kaydı başarıyla yapıldı"}, "alert", cx, activation);
					// On success the window closes first. The app-wide event then carries the
					// username and password read from the still-referenced field proxies.
					OptRuntime.callProp0(ScriptRuntime.name(cx, activation, "myWin"), "close", cx, activation);
					OptRuntime.call2(ScriptRuntime.getPropFunctionAndThis(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "Ti"), "App", cx, activation), "fireEvent", cx, activation), ScriptRuntime.lastStoredScriptable(cx), "uyeOlWindowClosed", ScriptRuntime.newObjectLiteral(new Object[] { 
						"username", 
						"password"
					}, new Object[] { 
						ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "txtUsername"), "value", cx, activation), 
						ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, activation, "txtSifre"), "value", cx, activation)
					}, new int[] { 
						0, 
						0
					}, cx, activation), cx, activation);
				}
			}
			catch (JavaScriptException | EvaluatorException | EcmaError e)
			{
				// A Rhino exception is wrapped as the JavaScript catch variable E in a new scope
				// pushed with enterWith. leaveWith pops it before the outer finally exits the
				// activation.
				Scriptable catchScope = ScriptRuntime.enterWith(ScriptRuntime.newCatchScope(e, null, "E", cx, activation), cx, activation);
				OptRuntime.callName(new Object[]{ScriptRuntime.name(cx, catchScope, "E")}, "alert", cx, catchScope);
				OptRuntime.callName0("hideIndicator", cx, catchScope);
				ScriptRuntime.leaveWith(catchScope);
			}
			return Undefined.instance;
		}
		finally
		{
			ScriptRuntime.exitActivationFunction(cx);
		}
	}

	/**
	 * Used by main for the top-level script. It leaves functionId at 0 and skips
	 * initScriptFunction, since the script is not set up as a nested function.
	 */
	public uyeOl()
	{
        functionId = 0;
	}

	/**
	 * The four init helpers are identical: each calls initScriptFunction to attach this function
	 * to the given parent scope and its prototype.
	 */
	private final void initDefault(Context cx, Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}

	private final void initAddUser(Context cx, Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}

	private final void initErrorHandler(Context cx, Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}

	private final void initLoadHandler(Context cx, Scriptable scope)
	{
		initScriptFunction(cx, scope);
	}


/**
 * Builds a nested function instance. id picks the body later run by call, and scope becomes its
 * parent scope. Ids other than 2, 3 and 4 (including 1) take the default init.
 */
public uyeOl(Scriptable scope, Context cx, int id)
{
	functionId = id;
			
	switch(id) {
		case 2:
			initAddUser(cx, scope);
			break;
		case 3:
			initErrorHandler(cx, scope);
			break;
		case 4:
			initLoadHandler(cx, scope);
			break;
		default:
			initDefault(cx, scope);
			break;
	}
			
}

/**
 * Hands a fresh top-level script instance (functionId 0) and the command-line arguments to the
 * Titanium runner.
 */
public static void main(String args[])
{
    TiScriptRunner.main(new uyeOl(), args);
}

// Dispatches to the body of the script or of one of its nested functions
public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
{
	Object result;
	// On the first entry from Java there is no top call yet. doTopCall sets one up and calls back
	// into call, which then takes the dispatch branch.
	if (!ScriptRuntime.hasTopCall(cx))
	{
		result = ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
	}
	else
	{
		switch(functionId) {
			case 1:
				result = onSaveClick(this, cx, scope, thisObj, args);
				break;
			case 2:
				result = addUser(this, cx, scope, thisObj, args);
				break;
			case 3:
				result = onAddUserError(this, cx, scope, thisObj, args);
				break;
			case 4:
				result = onAddUserLoad(this, cx, scope, thisObj, args);
				break;
			default:
				result = runScript(this, cx, scope, thisObj, args);
				break;
		}
	}
	return result;
}

/**
 * Runs the script body with the scope as both scope and this. The body ignores the null args.
 */
public final Object exec(Context cx, Scriptable scope)
{
	return call(cx, scope, scope, null);
}

public int getLanguageVersion() {
	return Context.VERSION_DEFAULT;
}


/**
 * Only addUser (id 2) has a name. runScript relies on it when defining the function by name, while
 * the other bodies are anonymous and get "".
 */
public String getFunctionName()
{
	String name = "";
	switch(functionId) {
		case 2:
			name = "addUser";
			break;
	}
	return name;
}



/**
 * Index order must match the slots Rhino fills for initScript and createFunctionActivation. For
 * the script body, index 0 is myWin and 1 to 19 follow in the order listed. For addUser, 0 is
 * xhrAddUser, 1 postData and 2 dataURL.
 */
public String getParamOrVarName(int index)
{
	String name = null;
	switch(functionId) {
		case 1:
			break;
		case 2:
			switch(index) {
				case 1: name = "postData"; break;
				case 2: name = "dataURL"; break;
				default: name = "xhrAddUser"; break;
			}
			break;
		case 3:
			name = "e";
			break;
		case 4:
			name = "responseText";
			break;
		default:
			switch(index) {
				case 1: name = "uyeTable"; break;
				case 2: name = "dataTable"; break;
				case 3: name = "sectionHeight"; break;
				case 4: name = "labelColor"; break;
				case 5: name = "textboxColor"; break;
				case 6: name = "buttonBgColor"; break;
				case 7: name = "buttonTextcolor"; break;
				case 8: name = "sectionUyelik"; break;
				case 9: name = "rowUyelik"; break;
				case 10: name = "lblUsername"; break;
				case 11: name = "txtUsername"; break;
				case 12: name = "lblEmail"; break;
				case 13: name = "txtEmail"; break;
				case 14: name = "lblSifre"; break;
				case 15: name = "txtSifre"; break;
				case 16: name = "lblSifreTekrar"; break;
				case 17: name = "txtSifreTekrar"; break;
				case 18: name = "btnKaydet"; break;
				case 19: name = "addUser"; break;
				default: name = "myWin"; break;
			}
			break;
	}
	return name;
}

/**
 * No declared name of any function here is const.
 */
public boolean getParamOrVarConst(int index)
{
	return false;
}

/**
 * Only the onerror handler (id 3) declares a parameter, e; every other body takes zero declared
 * parameters.
 */
public int getParamCount()
{
	int count = 0;
	switch(functionId) {
		case 1:
			count = 0;
			break;
		case 2:
			count = 0;
			break;
		case 3:
			count = 1;
			break;
		case 4:
			count = 0;
			break;
		default:
			count = 0;
			break;
	}
	return count;
}

/**
 * Total declared parameters plus variables per body, which must agree with the index range of
 * getParamOrVarName. For example, id 2 reports 3 for indices 0 to 2, and the script body reports
 * 20 for indices 0 to 19.
 */
public int getParamAndVarCount()
{
	int count = 0;
	switch(functionId) {
		case 1:
			count = 0;
			break;
		case 2:
			count = 3;
			break;
		case 3:
			count = 1;
			break;
		case 4:
			count = 1;
			break;
		default:
			count = 20;
			break;
	}
	return count;
}

}
