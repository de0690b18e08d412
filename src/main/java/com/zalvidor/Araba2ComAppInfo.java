/*
 * Reports fixed application metadata to the Titanium runtime through the ITiAppInfo getters, each
 * of which returns a constant. The constructor also has a side effect: building this object writes
 * the deploy type into the application's system properties.
 */
package com.zalvidor;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

public final class Araba2ComAppInfo implements ITiAppInfo {
    private static final String LCAT = "AppInfo";

    public Araba2ComAppInfo(TiApplication app) {
        // The value is written on every construction, so "production" is in the system properties
        // from the moment the app info object exists.
        app.getSystemProperties().setString("ti.deploytype", "production");
    }

    public String getId() {
        return "com.zalvidor";
    }

    public String getName() {
        return "Carlistings.example";
    }

    public String getVersion() {
        return "1.0";
    }

    public String getPublisher() {
        return "Alex Example";
    }

    public String getUrl() {
        return "http://www.carlistings.example";
    }

    public String getCopyright() {
        return "2011 by Alex Example";
    }

    public String getDescription() {
        return "No description provided";
    }

    public String getIcon() {
        return "appicon.png";
    }

    /**
     * Returning true here opts the app into the runtime's analytics.
     */
    public boolean isAnalyticsEnabled() {
        return true;
    }

    public String getGUID() {
        return "00000000-0000-0000-0000-000000000000";
    }

    /**
     * Fullscreen and a hidden nav bar are both off, so the app does not ask to hide either.
     */
    public boolean isFullscreen() {
        return false;
    }

    public boolean isNavBarHidden() {
        return false;
    }
}
