/*
 * Stand-in for the Titanium Mobile runtime (not its code): the app's compiled stylesheet. This app
 * has no styles, so it holds nothing.
 */
package org.appcelerator.titanium;

public class TiStylesheet {
}
