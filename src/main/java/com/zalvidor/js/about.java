/*
 * Builds an about screen inside a Titanium window by running JavaScript-level operations through
 * Rhino's ScriptRuntime. A caller enters through call, or through exec, which forwards to call;
 * call makes sure a Rhino top-level call is active and then hands control to runScript. runScript
 * first includes a utility script and looks up the current window. It then builds one grouped
 * table section holding three rows, each made of a title label, an image and a body label, puts
 * that section in a table view, adds the table view to the window, and finally calls two functions
 * that it looks up by name. Every intermediate value is stored as a named variable in the supplied
 * scope rather than in Java locals, so each step reads the earlier ones back by name. The static
 * Integer fields supply the layout numbers for all three rows, and the metadata overrides describe
 * the script's eight variables to Rhino.
 */
package com.zalvidor.js;

import org.appcelerator.titanium.TiScriptRunner;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeFunction;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.optimizer.OptRuntime;

/**
 * Acts both as a Rhino function and as a runnable Script, so the same object can be started with
 * exec or invoked with call.
 */
public class about
    extends NativeFunction
    implements Script
{
    /**
     * Layout values shared by all three rows. This one is used twice: as the top of each title
     * label and as the right inset of each body label.
     */
    private static Integer smallSpacing   = new Integer( 5 );
    /**
     * Height of each title label. Together with the title's top of 5, the title ends 30 below the
     * top of the row.
     */
    private static Integer titleHeight    = new Integer( 25 );
    private static Integer titleFontSize  = new Integer( 16 );
    /**
     * Top of each image and of each body label. It is derived as the title's top 5, plus the
     * title's height 25, plus a 5 gap, which gives 35, so neither element overlaps the title.
     */
    private static Integer topOffset      = new Integer( 35 );
    private static Integer leftOffset     = new Integer( 10 );
    /**
     * Used for both the height and the width of each image, so every image is a 100 by 100 square.
     */
    private static Integer imageSize      = new Integer( 100 );
    private static Integer bodyFontSize   = new Integer( 12 );
    /**
     * Left edge of each body label. It is derived as the image's left 10, plus the image's width
     * 100, plus a 10 gap, which gives 120, so the text sits beside the image instead of over it.
     */
    private static Integer bodyLeftOffset = new Integer( 120 );
    /**
     * Bottom inset of each body label. Because rows use an "auto" height, this keeps space under
     * the text at the row's bottom edge.
     */
    private static Integer bottomMargin   = new Integer( 15 );

    private about      delegate;
    private Object[]   constants;
    
    private int        functionId = 0;
    
    // Builds the about screen: a grouped table with three rows, each holding a title, an image and a description.
    private static Object runScript(
        about script, Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // Declares on the scope the variables reported by getParamAndVarCount and
        // getParamOrVarName, for example myWin and section, before anything reads them. Because of
        // this, the later bind calls resolve to this scope.
        ScriptRuntime.initScript(script, thisObj, cx, scope, false);
        
        // Calls Ti.include("utility.js") before any other step, so any names that script defines
        // are already in the scope for the later lookups of adHeight, addAnalytics and
        // addMilReklam. getPropFunctionAndThis records the receiver (Ti), and lastStoredScriptable
        // reads it back as "this". The two must be evaluated in that order, with no other property
        // lookup between them, or the call would get the wrong receiver. The same pairing appears
        // in every call1 below.
        org.mozilla.javascript.optimizer.OptRuntime.call1(
            ScriptRuntime.getPropFunctionAndThis(
                ScriptRuntime.name(cx, scope, "Ti"), "include", cx, scope
            ), 
            ScriptRuntime.lastStoredScriptable(cx), 
            "utility.js", 
            cx, 
            scope
        );

        // Sets myWin to Titanium.UI.currentWindow. bind finds the scope object that holds the name
        // myWin, and setName writes the value there. This window is the container that the table
        // view is added to at the end.
        ScriptRuntime.setName(
            ScriptRuntime.bind(cx, scope, "myWin"),
            ScriptRuntime.getObjectProp(
                ScriptRuntime.getObjectProp(
                    ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope
                ), "currentWindow", cx, scope
            ), 
            cx, 
            scope, 
            "myWin"
        );

        // Creates the single table section, passing an empty options object. All three rows are
        // added to this section.
        ScriptRuntime.setName(
            ScriptRuntime.bind(cx, scope, "section"),
            org.mozilla.javascript.optimizer.OptRuntime.call1(
                ScriptRuntime.getPropFunctionAndThis(
                    ScriptRuntime.getObjectProp(
                        ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope
                    ), "createTableViewSection", cx, scope
                ), 
                ScriptRuntime.lastStoredScriptable(cx), 
                ScriptRuntime.newObjectLiteral(ScriptRuntime.emptyArgs, ScriptRuntime.emptyArgs, new int[] {  }, cx, scope), 
                cx, 
                scope
            ), 
            cx, 
            scope, 
            "section"
        );

        // Sets data to an empty array. The next step pushes the section into it, so the table view
        // later receives an array with exactly one element.
        ScriptRuntime.setName(
            ScriptRuntime.bind(cx, scope, "data"),
            org.mozilla.javascript.optimizer.OptRuntime.newArrayLiteral(ScriptRuntime.emptyArgs, null, 0, cx, scope), 
            cx, 
            scope, 
            "data"
        );

        org.mozilla.javascript.optimizer.OptRuntime.call1(
            ScriptRuntime.getPropFunctionAndThis(
                ScriptRuntime.name(cx, scope, "data"), "push", cx, scope
            ), 
            ScriptRuntime.lastStoredScriptable(cx), 
            ScriptRuntime.name(cx, scope, "section"), 
            cx, 
            scope
        );

        // Creates the first row. A height of "auto" lets the row grow to fit its body label, whose
        // text length differs from row to row.
        ScriptRuntime.setName(
            ScriptRuntime.bind(cx, scope, "rowProduct"),
            org.mozilla.javascript.optimizer.OptRuntime.call1(
                ScriptRuntime.getPropFunctionAndThis(
                    ScriptRuntime.getObjectProp(
                        ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope
                    ), "createTableViewRow", cx, scope
                ), 
                ScriptRuntime.lastStoredScriptable(cx), 
                ScriptRuntime.newObjectLiteral(new Object[] { "height" }, new Object[] { "auto" }, new int[] { 0 }, cx, scope), 
                cx, 
                scope
            ), 
            cx, 
            scope, 
            "rowProduct"
        );
        // Gives the row a white background. The next step turns off the child indicator, since
        // these rows are informational only.
        ScriptRuntime.setObjectProp(
            ScriptRuntime.name(cx, scope, "rowProduct"), "backgroundColor", "#fff", cx
        );
        ScriptRuntime.setObjectProp(
            ScriptRuntime.name(cx, scope, "rowProduct"), "hasChild", Boolean.FALSE, cx
        );

        // Creates the first row's title label: centered, placed 5 from the row top, 25 tall, in
        // bold 16 Helvetica Neue, colored #336699. The second and third rows repeat this with
        // different text.
        ScriptRuntime.setName(
            ScriptRuntime.bind(cx, scope, "lblTitle1"),
            org.mozilla.javascript.optimizer.OptRuntime.call1(
                ScriptRuntime.getPropFunctionAndThis(
                    ScriptRuntime.getObjectProp(
                        ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope
                    ), "createLabel", cx, scope
                ), 
                ScriptRuntime.lastStoredScriptable(cx), 
                ScriptRuntime.newObjectLiteral(new Object[] { "text", "top", "height", "font", "color", "textAlign" }, new Object[] { "OtoBul.example Nedir?", smallSpacing, titleHeight, ScriptRuntime.newObjectLiteral(new Object[] { "fontSize", "fontFamily", "fontWeight" }, new Object[] { titleFontSize, "Helvetica Neue", "bold" }, new int[] { 0, 0, 0 }, cx, scope), "#336699", "center" }, new int[] { 0, 0, 0, 0, 0, 0 }, cx, scope), 
                cx, 
                scope
            ), 
            cx, 
            scope, 
            "lblTitle1"
        );
        // Attaches the title to the row. The row's children are added in this order: title, then
        // image, then body.
        org.mozilla.javascript.optimizer.OptRuntime.call1(
            ScriptRuntime.getPropFunctionAndThis(
                ScriptRuntime.name(cx, scope, "rowProduct"), "add", cx, scope
            ), 
            ScriptRuntime.lastStoredScriptable(cx), 
            ScriptRuntime.name(cx, scope, "lblTitle1"), 
            cx, 
            scope
        );

        // Creates the first image from images/about1.png at top 35 and left 10, sized 100 by 100.
        // The other rows use about2.png and about3.png in the same position.
        ScriptRuntime.setName(
            ScriptRuntime.bind(cx, scope, "imgProduct"),
            org.mozilla.javascript.optimizer.OptRuntime.call1(
                ScriptRuntime.getPropFunctionAndThis(
                    ScriptRuntime.getObjectProp(
                        ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope
                    ), "createImageView", cx, scope
                ), 
                ScriptRuntime.lastStoredScriptable(cx), 
                ScriptRuntime.newObjectLiteral(new Object[] { "image", "top", "left", "height", "width" }, new Object[] { "images/about1.png", topOffset, leftOffset, imageSize, imageSize }, new int[] { 0, 0, 0, 0, 0 }, cx, scope), 
                cx, 
                scope
            ), 
            cx, 
            scope, 
            "imgProduct"
        );

        org.mozilla.javascript.optimizer.OptRuntime.call1(
            ScriptRuntime.getPropFunctionAndThis(
                ScriptRuntime.name(cx, scope, "rowProduct"), "add", cx, scope
            ), 
            ScriptRuntime.lastStoredScriptable(cx), 
            ScriptRuntime.name(cx, scope, "imgProduct"), 
            cx, 
            scope
        );

        // Creates the body label. Its top of 35 lines it up with the image, and its left of 120
        // and right of 5 span the rest of the row. Its bottom of 15 plus the "auto" row height let
        // long text push the row taller. It uses dark grey, normal 12 Helvetica Neue.
        ScriptRuntime.setName(
            ScriptRuntime.bind(cx, scope, "lblAciklama"),
            org.mozilla.javascript.optimizer.OptRuntime.call1(
                ScriptRuntime.getPropFunctionAndThis(
                    ScriptRuntime.getObjectProp(
                        ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope
                    ), "createLabel", cx, scope
                ), 
                ScriptRuntime.lastStoredScriptable(cx), 
                ScriptRuntime.newObjectLiteral(new Object[] { "color", "text", "font", "top", "left", "right", "bottom" }, new Object[] { "#1f1f1f", "OtoBul.example sadece araba ilanları üzerine özelleşmiş bir arama motorudur. OtoBul.example sizin için Türkiye'nin en büyük araba ilan sitelerini tarar ve bunları size en hızlı ve pratik şekilde sunmaya çalışır. Araba arama sürecinde bir sürü siteyi dolaşmak yerine sadece OtoBul.example'a girerek birçok sitedeki ilana bir anda ulaşabilir ve ücretsiz üye olarak araba arama sürecinizi kolaylaştırabilirsiniz.", ScriptRuntime.newObjectLiteral(new Object[] { "fontSize", "fontFamily", "fontWeight" }, new Object[] { bodyFontSize, "Helvetica Neue", "normal" }, new int[] { 0, 0, 0 }, cx, scope), topOffset, bodyLeftOffset, smallSpacing, bottomMargin }, new int[] { 0, 0, 0, 0, 0, 0, 0 }, cx, scope), 
                cx, 
                scope
            ), 
            cx, 
            scope, 
            "lblAciklama"
        );

        org.mozilla.javascript.optimizer.OptRuntime.call1(
            ScriptRuntime.getPropFunctionAndThis(
                ScriptRuntime.name(cx, scope, "rowProduct"), "add", cx, scope
            ), 
            ScriptRuntime.lastStoredScriptable(cx), 
            ScriptRuntime.name(cx, scope, "lblAciklama"), 
            cx, 
            scope
        );

        // Appends the finished row to the section only after all three of its children are
        // attached.
        org.mozilla.javascript.optimizer.OptRuntime.call1(
            ScriptRuntime.getPropFunctionAndThis(
                ScriptRuntime.name(cx, scope, "section"), "add", cx, scope
            ), 
            ScriptRuntime.lastStoredScriptable(cx), 
            ScriptRuntime.name(cx, scope, "rowProduct"), 
            cx, 
            scope
        );

        // Starts the second row by rebinding the same rowProduct name. The first row is still
        // reachable through section; only the variable name is reused, and it now points to the
        // new row object.
        ScriptRuntime.setName(
            ScriptRuntime.bind(cx, scope, "rowProduct"),
            org.mozilla.javascript.optimizer.OptRuntime.call1(
                ScriptRuntime.getPropFunctionAndThis(
                    ScriptRuntime.getObjectProp(
                        ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope
                    ), "createTableViewRow", cx, scope
                ), 
                ScriptRuntime.lastStoredScriptable(cx), 
                ScriptRuntime.newObjectLiteral(new Object[] { "height" }, new Object[] { "auto" }, new int[] { 0 }, cx, scope), 
                cx, 
                scope
            ), 
            cx, 
            scope, 
            "rowProduct"
        );
        ScriptRuntime.setObjectProp(
            ScriptRuntime.name(cx, scope, "rowProduct"), "backgroundColor", "#fff", cx
        );
        ScriptRuntime.setObjectProp(
            ScriptRuntime.name(cx, scope, "rowProduct"), "hasChild", Boolean.FALSE, cx
        );

        // Second row title. It reuses the lblTitle1 name and takes its layout from the same static
        // fields as the first row; only the text differs.
        ScriptRuntime.setName(
            ScriptRuntime.bind(cx, scope, "lblTitle1"),
            org.mozilla.javascript.optimizer.OptRuntime.call1(
                ScriptRuntime.getPropFunctionAndThis(
                    ScriptRuntime.getObjectProp(
                        ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope
                    ), "createLabel", cx, scope
                ), 
                ScriptRuntime.lastStoredScriptable(cx), 
                ScriptRuntime.newObjectLiteral(new Object[] { "text", "top", "height", "font", "color", "textAlign" }, new Object[] { "OtoBul.example Ne Değildir?", smallSpacing, titleHeight, ScriptRuntime.newObjectLiteral(new Object[] { "fontSize", "fontFamily", "fontWeight" }, new Object[] { titleFontSize, "Helvetica Neue", "bold" }, new int[] { 0, 0, 0 }, cx, scope), "#336699", "center" }, new int[] { 0, 0, 0, 0, 0, 0 }, cx, scope), 
                cx, 
                scope
            ), 
            cx, 
            scope, 
            "lblTitle1"
        );

        org.mozilla.javascript.optimizer.OptRuntime.call1(
            ScriptRuntime.getPropFunctionAndThis(
                ScriptRuntime.name(cx, scope, "rowProduct"), "add", cx, scope
            ), 
            ScriptRuntime.lastStoredScriptable(cx), 
            ScriptRuntime.name(cx, scope, "lblTitle1"), 
            cx, 
            scope
        );

        // Second row image. Only the file name changes; the position and the 100 by 100 size come
        // from the same fields as before.
        ScriptRuntime.setName(
            ScriptRuntime.bind(cx, scope, "imgProduct"),
            org.mozilla.javascript.optimizer.OptRuntime.call1(
                ScriptRuntime.getPropFunctionAndThis(
                    ScriptRuntime.getObjectProp(
                        ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope
                    ), "createImageView", cx, scope
                ), 
                ScriptRuntime.lastStoredScriptable(cx), 
                ScriptRuntime.newObjectLiteral(new Object[] { "image", "top", "left", "height", "width" }, new Object[] { "images/about2.png", topOffset, leftOffset, imageSize, imageSize }, new int[] { 0, 0, 0, 0, 0 }, cx, scope), 
                cx, 
                scope
            ), 
            cx, 
            scope, 
            "imgProduct"
        );

        org.mozilla.javascript.optimizer.OptRuntime.call1(
            ScriptRuntime.getPropFunctionAndThis(
                ScriptRuntime.name(cx, scope, "rowProduct"), "add", cx, scope
            ), 
            ScriptRuntime.lastStoredScriptable(cx), 
            ScriptRuntime.name(cx, scope, "imgProduct"), 
            cx, 
            scope
        );

        // Second row body label. It uses the same 35, 120, 5 and 15 insets as the first body
        // label, so all three rows line up.
        ScriptRuntime.setName(
            ScriptRuntime.bind(cx, scope, "lblAciklama"),
            org.mozilla.javascript.optimizer.OptRuntime.call1(
                ScriptRuntime.getPropFunctionAndThis(
                    ScriptRuntime.getObjectProp(
                        ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope
                    ), "createLabel", cx, scope
                ), 
                ScriptRuntime.lastStoredScriptable(cx), 
                ScriptRuntime.newObjectLiteral(new Object[] { "color", "text", "font", "top", "left", "right", "bottom" }, new Object[] { "#1f1f1f", "OtoBul.example klasik bir araba ilan sitesi değildir. Bu sitede araba ilanı veremezsiniz. Eğer araba ilanı vermek isterseniz ilanlarını size sunmuş olduğumuz Kaynak Sitelerimize uğrayıp ilanlarınızı yayınlayabilirsiniz.", ScriptRuntime.newObjectLiteral(new Object[] { "fontSize", "fontFamily", "fontWeight" }, new Object[] { bodyFontSize, "Helvetica Neue", "normal" }, new int[] { 0, 0, 0 }, cx, scope), topOffset, bodyLeftOffset, smallSpacing, bottomMargin }, new int[] { 0, 0, 0, 0, 0, 0, 0 }, cx, scope), 
                cx, 
                scope
            ), 
            cx, 
            scope, 
            "lblAciklama"
        );

        org.mozilla.javascript.optimizer.OptRuntime.call1(
            ScriptRuntime.getPropFunctionAndThis(
                ScriptRuntime.name(cx, scope, "rowProduct"), "add", cx, scope
            ), 
            ScriptRuntime.lastStoredScriptable(cx), 
            ScriptRuntime.name(cx, scope, "lblAciklama"), 
            cx, 
            scope
        );

        // Adds the second row to the section after the first, which keeps the on-screen order of
        // the rows.
        org.mozilla.javascript.optimizer.OptRuntime.call1(
            ScriptRuntime.getPropFunctionAndThis(
                ScriptRuntime.name(cx, scope, "section"), "add", cx, scope
            ), 
            ScriptRuntime.lastStoredScriptable(cx), 
            ScriptRuntime.name(cx, scope, "rowProduct"), 
            cx, 
            scope
        );

        // Third and last row. It is built the same way as the first two: a new row object, white
        // background, no child indicator.
        ScriptRuntime.setName(
            ScriptRuntime.bind(cx, scope, "rowProduct"),
            org.mozilla.javascript.optimizer.OptRuntime.call1(
                ScriptRuntime.getPropFunctionAndThis(
                    ScriptRuntime.getObjectProp(
                        ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope
                    ), "createTableViewRow", cx, scope
                ), 
                ScriptRuntime.lastStoredScriptable(cx), 
                ScriptRuntime.newObjectLiteral(new Object[] { "height" }, new Object[] { "auto" }, new int[] { 0 }, cx, scope), 
                cx, 
                scope
            ), 
            cx, 
            scope, 
            "rowProduct"
        );
        ScriptRuntime.setObjectProp(
            ScriptRuntime.name(cx, scope, "rowProduct"), "backgroundColor", "#fff", cx
        );
        ScriptRuntime.setObjectProp(
            ScriptRuntime.name(cx, scope, "rowProduct"), "hasChild", Boolean.FALSE, cx
        );

        ScriptRuntime.setName(
            ScriptRuntime.bind(cx, scope, "lblTitle1"),
            org.mozilla.javascript.optimizer.OptRuntime.call1(
                ScriptRuntime.getPropFunctionAndThis(
                    ScriptRuntime.getObjectProp(
                        ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope
                    ), "createLabel", cx, scope
                ), 
                ScriptRuntime.lastStoredScriptable(cx), 
                ScriptRuntime.newObjectLiteral(new Object[] { "text", "top", "height", "font", "color", "textAlign" }, new Object[] { "Üye Olmak Bana Ne Kazandırır?", smallSpacing, titleHeight, ScriptRuntime.newObjectLiteral(new Object[] { "fontSize", "fontFamily", "fontWeight" }, new Object[] { titleFontSize, "Helvetica Neue", "bold" }, new int[] { 0, 0, 0 }, cx, scope), "#336699", "center" }, new int[] { 0, 0, 0, 0, 0, 0 }, cx, scope), 
                cx, 
                scope
            ), 
            cx, 
            scope, 
            "lblTitle1"
        );

        org.mozilla.javascript.optimizer.OptRuntime.call1(
            ScriptRuntime.getPropFunctionAndThis(
                ScriptRuntime.name(cx, scope, "rowProduct"), "add", cx, scope
            ), 
            ScriptRuntime.lastStoredScriptable(cx), 
            ScriptRuntime.name(cx, scope, "lblTitle1"), 
            cx, 
            scope
        );

        ScriptRuntime.setName(
            ScriptRuntime.bind(cx, scope, "imgProduct"),
            org.mozilla.javascript.optimizer.OptRuntime.call1(
                ScriptRuntime.getPropFunctionAndThis(
                    ScriptRuntime.getObjectProp(
                        ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope
                    ), "createImageView", cx, scope
                ), 
                ScriptRuntime.lastStoredScriptable(cx), 
                ScriptRuntime.newObjectLiteral(new Object[] { "image", "top", "left", "height", "width" }, new Object[] { "images/about3.png", topOffset, leftOffset, imageSize, imageSize }, new int[] { 0, 0, 0, 0, 0 }, cx, scope), 
                cx, 
                scope
            ), 
            cx, 
            scope, 
            "imgProduct"
        );

        org.mozilla.javascript.optimizer.OptRuntime.call1(
            ScriptRuntime.getPropFunctionAndThis(
                ScriptRuntime.name(cx, scope, "rowProduct"), "add", cx, scope
            ), 
            ScriptRuntime.lastStoredScriptable(cx), 
            ScriptRuntime.name(cx, scope, "imgProduct"), 
            cx, 
            scope
        );

        // The third body text is the longest of the three. With the "auto" row height, this row is
        // expected to be the tallest.
        ScriptRuntime.setName(
            ScriptRuntime.bind(cx, scope, "lblAciklama"),
            org.mozilla.javascript.optimizer.OptRuntime.call1(
                ScriptRuntime.getPropFunctionAndThis(
                    ScriptRuntime.getObjectProp(
                        ScriptRuntime.name(cx, scope, "Ti"), "UI", cx, scope
                    ), "createLabel", cx, scope
                ), 
                ScriptRuntime.lastStoredScriptable(cx), 
                ScriptRuntime.newObjectLiteral(new Object[] { "color", "text", "font", "top", "left", "right", "bottom" }, new Object[] { "#1f1f1f", "Uygulamamızı ve web sitemizi kullanmak için üyelik şart değildir. Üye olmadan da her türlü aramayı yapabilir ve bütün ilanlara ulaşabilirsiniz. Ancak web sitemizde üyelere sunulan bazı ayrıcalıklar vardır ve bunlar yakın zamanda uygulamaya da eklenecektir. Üye olarak faydalanabileceğiniz ekstra fonksiyonlar şunlardır: Arama kriterlerinizi kaydedip siteye tekrar geldiğinizde aynı kriterleri tekrar girmeden arama yapabilirsiniz. Araba arama sürecinde yaşanılan en büyük handikaplardan biri, aynı ilanın siz o ilanla ilgilenmeseniz bile tekrar tekrar karşınıza gelmesidir. Üye olarak beğenmediniz bir ilanla karşılaştığınızda \"Bu İlanı Bir Daha Gösterme\" seçeneğine tıklayarak bu ilanı tekrar görmezsiniz. Beğendiniz ancak fiyatı düştüğü zaman ilgileneceğiniz bir ilan gördüğünüzde, \"Fiyatı Düşünce Göster\" seçeneğini kullanabilirsiniz.                                        ", ScriptRuntime.newObjectLiteral(new Object[] { "fontSize", "fontFamily", "fontWeight" }, new Object[] { bodyFontSize, "Helvetica Neue", "normal" }, new int[] { 0, 0, 0 }, cx, scope), topOffset, bodyLeftOffset, smallSpacing, bottomMargin }, new int[] { 0, 0, 0, 0, 0, 0, 0 }, cx, scope), 
                cx, 
                scope
            ), 
            cx, 
            scope, 
            "lblAciklama"
        );

        org.mozilla.javascript.optimizer.OptRuntime.call1(
            ScriptRuntime.getPropFunctionAndThis(
                ScriptRuntime.name(cx, scope, "rowProduct"), "add", cx, scope
            ), 
            ScriptRuntime.lastStoredScriptable(cx), 
            ScriptRuntime.name(cx, scope, "lblAciklama"), 
            cx, 
            scope
        );

        // Adds the third row to the section. After this step the section holds three rows, in
        // creation order.
        org.mozilla.javascript.optimizer.OptRuntime.call1(
            ScriptRuntime.getPropFunctionAndThis(
                ScriptRuntime.name(cx, scope, "section"), "add", cx, scope
            ), 
            ScriptRuntime.lastStoredScriptable(cx), 
            ScriptRuntime.name(cx, scope, "rowProduct"), 
            cx, 
            scope
        );

        // Builds the table view from data using the grouped iPhone style, with top, left and right
        // set to zero. Its bottom comes from adHeight, read by name, so the table stops that far
        // above the window's bottom edge. If no adHeight is defined anywhere in the scope chain,
        // ScriptRuntime.name throws a ReferenceError at this point. The search bar stays visible,
        // and the table is shown and scrollable.
        ScriptRuntime.setName(
            ScriptRuntime.bind(cx, scope, "tableview"),
            org.mozilla.javascript.optimizer.OptRuntime.call1(
                ScriptRuntime.getPropFunctionAndThis(
                    ScriptRuntime.getObjectProp(
                        ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope
                    ), "createTableView", cx, scope
                ), 
                ScriptRuntime.lastStoredScriptable(cx), 
                ScriptRuntime.newObjectLiteral(new Object[] { "data", "style", "top", "left", "right", "bottom", "searchHidden", "visible", "scrollable" }, new Object[] { ScriptRuntime.name(cx, scope, "data"), ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.getObjectProp(ScriptRuntime.name(cx, scope, "Titanium"), "UI", cx, scope), "iPhone", cx, scope), "TableViewStyle", cx, scope), "GROUPED", cx, scope), OptRuntime.zeroObj, OptRuntime.zeroObj, OptRuntime.zeroObj, ScriptRuntime.name(cx, scope, "adHeight"), Boolean.FALSE, Boolean.TRUE, Boolean.TRUE }, new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0 }, cx, scope), 
                cx, 
                scope
            ), 
            cx, 
            scope, 
            "tableview"
        );

        // Adds the table view to the window obtained at the start; until this step nothing built
        // above is attached to myWin.
        org.mozilla.javascript.optimizer.OptRuntime.call1(
            ScriptRuntime.getPropFunctionAndThis(
                ScriptRuntime.name(cx, scope, "myWin"), "add", cx, scope
            ), 
            ScriptRuntime.lastStoredScriptable(cx), 
            ScriptRuntime.name(cx, scope, "tableview"), 
            cx, 
            scope
        );

        // Calls addAnalytics, found by name in the scope, with the window and the string
        // "hakkinda". The call's return value is discarded.
        org.mozilla.javascript.optimizer.OptRuntime.callName(
            new Object[] { ScriptRuntime.name(cx, scope, "myWin"), "hakkinda" }, 
            "addAnalytics", 
            cx, 
            scope
        );

        // Calls addMilReklam with the window. Its return value becomes the result of runScript,
        // and that result flows back through call and exec.
        return org.mozilla.javascript.optimizer.OptRuntime.callName(
            new Object[] { ScriptRuntime.name(cx, scope, "myWin") }, 
            "addMilReklam", 
            cx, 
            scope
        );
    }

    /**
     * Lets the class run on its own: it hands a new instance, along with the command-line
     * arguments, to TiScriptRunner.main.
     */
    public static void main(String args[])
    {
        TiScriptRunner.main(new about(), args);
    }

    @Override
    public final Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        // Rhino requires an active top-level call before running script code. When none is active,
        // doTopCall sets one up and calls back into call, which then takes the else branch and
        // runs runScript.
        if (!ScriptRuntime.hasTopCall(cx)) {
            return ScriptRuntime.doTopCall(this, cx, scope, thisObj, args);
        } else {
            return runScript(this, cx, scope, thisObj, args);
        }
    }

    @Override
    public final Object exec(Context cx, Scriptable scope) {
        // Uses the scope as both the scope and the this object, and passes null for the arguments,
        // which runScript never reads.
        return call(cx, scope, scope, null);
    }
    
    @Override
    public int getParamCount() {
        // The script takes no parameters, so every entry counted by getParamAndVarCount is a
        // variable.
        return 0;
    }

    @Override
    public int getParamAndVarCount() {
        // Matches the eight names that getParamOrVarName returns for indexes 0 through 7.
        // initScript uses this count to decide how many variables to declare.
        return 8;
    }

    @Override
    public String getFunctionName() {
        // An empty name marks this as a script-level function rather than a named one.
        return "";
    }
    
    @Override
    public int getLanguageVersion() {
        // Returns 0, which in Rhino's Context is the default language version.
        return 0;
    }
    
    @Override
    public boolean getParamOrVarConst(int varIndex) {
        // The switch is empty, so every index falls through to false: none of the eight variables
        // is treated as a constant.
        switch (varIndex) {
        }
        return false;
    }

    @Override
    public String getParamOrVarName(int varIndex) {
        // Maps each variable index to its name. Index 0 has no case and reaches the default, so it
        // yields "myWin"; any index outside 1 to 7 also returns "myWin". For example, index 3
        // returns "rowProduct".
        switch (varIndex) {
            
            case  1: return "section";
                
            case  2: return "data";
                
            case  3: return "rowProduct";
                
            case  4: return "lblTitle1";
                
            case  5: return "imgProduct";
                
            case  6: return "lblAciklama";
                
            case  7: return "tableview";

            default: return "myWin";
        }
    }
}
