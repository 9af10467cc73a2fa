package com.albetix.plugin.pushnotifications.capacitorbridge;

import android.content.Context;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.albetix.plugin.pushnotifications.capacitornotifications.NotificationsPlugin;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;

/**
 * Replacement class for com.albetix.plugin.pushnotifications.capacitorbridge.Bridge.java.
 * <p>
 * The constructor is called by PushNotificationsPlugin.java:initialize()
 */
public class Bridge {

    private final AppCompatActivity context;
    private WebView webView;

    /**
     * The default constructor.
     */
    public Bridge(CordovaInterface cordova, CordovaWebView cordovaWebView) {
        this.context = cordova.getActivity();
        // The cast needs the Cordova engine's view to be an android WebView. Any other view type
        // throws ClassCastException.
        this.webView = (WebView) cordovaWebView.getView();
    }

    /**
     * Returns a new NotificationsPlugin; the plugin id is ignored.
     */
    public NotificationsPlugin getPlugin(String pluginId) {
        // This is a fresh instance and never the getInstance() singleton, so it shares no state
        // with it.
        return new NotificationsPlugin();
    }

    /**
     * Get the WebView managed by the Bridge.
     */
    public WebView getWebView() {
        return this.webView;
    }

    /**
     * Get the activity as context.
     */
    public Context getContext() {
        // getContext() and getActivity() return the same activity object.
        return this.context;
    }

    public AppCompatActivity getActivity() {
        return this.context;
    }

}
