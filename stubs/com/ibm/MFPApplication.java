/*
 * Stand-in for MobileFirst's application class com.ibm.MFPApplication (not in the served MobileFirst
 * artifact). It creates the WL instance when the app starts and tells whether Cordova's own splash
 * screen plugin is registered in res/xml/config.xml.
 */
package com.ibm;

import android.app.Application;

import com.worklight.androidgap.api.WL;

import org.apache.cordova.ConfigXmlParser;
import org.apache.cordova.PluginEntry;

public class MFPApplication extends Application {
    private static final String CORDOVA_SPLASHSCREEN = "org.apache.cordova.splashscreen.SplashScreen";

    @Override
    public void onCreate() {
        super.onCreate();
        WL.createInstance(this);
    }

    public boolean hasCordovaSplashscreen() {
        ConfigXmlParser parser = new ConfigXmlParser();
        parser.parse(this);
        for (PluginEntry entry : parser.getPluginEntries()) {
            if (CORDOVA_SPLASHSCREEN.equals(entry.pluginClass)) {
                return true;
            }
        }
        return false;
    }
}
