/*
 * Stand-in for MobileFirst's hybrid framework entry point WL (not in the served MobileFirst artifact;
 * the framework also needs its own server). It reports the web framework as initialized, on the main
 * thread as the framework does, and gives the path where the web resources would be: Cordova's
 * launch page from res/xml/config.xml. The web view counts as Ionic's when config.xml's "webview"
 * preference names an Ionic engine. The web app itself is not part of this project.
 */
package com.worklight.androidgap.api;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.apache.cordova.ConfigXmlParser;
import org.apache.cordova.CordovaWebView;

import java.io.File;

public class WL {
    private static final String TAG = "WL";
    private static WL instance;

    private final ConfigXmlParser config = new ConfigXmlParser();

    private WL(Context context) {
        config.parse(context);
    }

    public static synchronized WL createInstance(Context context) {
        instance = new WL(context.getApplicationContext());
        return instance;
    }

    public static synchronized WL getInstance() {
        if (instance == null) {
            throw new IllegalStateException("WL.createInstance(Context) must be called first");
        }
        return instance;
    }

    public void initializeWebFramework(Context context, WLInitWebFrameworkListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitWebFrameworkComplete(
                new WLInitWebFrameworkResult(WLInitWebFrameworkResult.SUCCESS, "web framework initialized")));
    }

    public String getMainHtmlFilePath() {
        return config.getLaunchUrl();
    }

    public Boolean isIonicWebview() {
        return config.getPreferences().getString("webview", "").toLowerCase().contains("ionic");
    }

    public void updateIonicBasePath(String basePath, CordovaWebView webView, Activity activity) throws Exception {
        webView.loadUrlIntoView(Uri.fromFile(new File(basePath, "index.html")).toString(), false);
    }

    public void showSplashScreen(Activity activity) {
        // The framework's splash image is not part of this project: the start goes on without it.
        Log.i(TAG, "showSplashScreen: no splash image");
    }
}
