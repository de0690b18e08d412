/*
 * Supplies the application's stylesheet, adding nothing to the Titanium base class.
 */
package com.zalvidor;

import org.appcelerator.titanium.TiStylesheet;

public final class ApplicationStylesheet extends TiStylesheet {
	/* empty impl */
}
