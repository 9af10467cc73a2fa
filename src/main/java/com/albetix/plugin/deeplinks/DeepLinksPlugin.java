/*
 * Delivers a detected deep link URL to the JavaScript side through a callback that stays open
 * across calls. All state is static: deeplinkDetected holds the pending URL, callbackHybrid the
 * latest callback, and instance the plugin. Every execute call, whatever its action, registers its
 * callback and attempts a delivery, and sendDeepLinkDataToHybridCode can also be reached through
 * getInstance to push a link that arrives later.
 */
package com.albetix.plugin.deeplinks;

import android.util.Log;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;

public class DeepLinksPlugin extends CordovaPlugin {

    public static final String TAG = "DeepLinksPlugin";
    public static String deeplinkDetected;
    private static CallbackContext callbackHybrid;
    private static DeepLinksPlugin instance;

    public static DeepLinksPlugin getInstance() {
        return instance;
    }

    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        // Assigned before super.initialize, so getInstance returns null until Cordova has
        // initialized the plugin.
        instance = this;
        super.initialize(cordova, webView);
        Log.i(TAG, " Inicializado");
    }

    @Override
    public boolean execute (String action, JSONArray args, final CallbackContext callbackContext) throws JSONException {
        System.out.println("DeepLinksPluginExecuted!");
        callbackHybrid = callbackContext;
        cordova.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                PluginResult pluginResult = new PluginResult(PluginResult.Status.NO_RESULT);
                // NO_RESULT with keepCallback leaves the JavaScript callback open, so later OK
                // results can still be sent on it.
                pluginResult.setKeepCallback(true);
                callbackContext.sendPluginResult(pluginResult);
                sendDeepLinkDataToHybridCode();
            }
        });
        return true;
    }

    public void sendDeepLinkDataToHybridCode() {
        String url = deeplinkDetected;
        Log.i(TAG, "sendDeepLinkDataToHybridCode: " + url);

        if (url != null && callbackHybrid != null) {
            Log.i(TAG, "url enviada a h\u00edbrido");
            PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, url);
            pluginResult.setKeepCallback(true);
            callbackHybrid.sendPluginResult(pluginResult);
            // Cleared after sending so the same link is not delivered again; with no URL or no
            // callback nothing is sent and any URL stays pending.
            deeplinkDetected = null;
        }
    }
}
