package com.albetix.plugin.pushnotifications;

import android.util.Log;

import com.albetix.plugin.pushnotifications.capacitorbridge.Bridge;
import com.albetix.plugin.pushnotifications.capacitorbridge.PluginCall;
import com.albetix.plugin.pushnotifications.capacitornotifications.NotificationsPlugin;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * This is the Cordova entry point. It hands the Cordova activity and WebView to the
 * NotificationsPlugin singleton and routes each JS action to it.
 */
public class PushNotificationsPlugin extends CordovaPlugin {

    public static final String TAG = "PushNotificationsPlugin";

    /**
     *  Called after plugin construction and fields have been initialized.
     * @param cordova       The context of the main Activity.
     * @param webView       The associated CordovaWebView.
     */
    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        super.initialize(cordova, webView);
        Log.d(TAG, " Inicializado");

        // Each initialize replaces the bridge on the shared singleton, so later work uses the
        // latest activity and WebView.
        Bridge bridge = new Bridge(cordova, webView);
        NotificationsPlugin capacitorPlugin = NotificationsPlugin.getInstance();
        capacitorPlugin.setBridge(bridge);
    }

    /**
     * Executes the request.
     * This method is called from the WebView thread.
     * To do a non-trivial amount of work, use:
     *      cordova.getThreadPool().execute(runnable);
     *
     * To run on the UI thread, use:
     *     cordova.getActivity().runOnUiThread(runnable);
     *
     * @param action          The action to execute.
     * @param args            The exec() arguments in JSON form.
     * @param callbackContext The callback context used when calling back into JavaScript.
     * @return always true
     * @throws JSONException if the arguments cannot be read
     */
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        Log.d(TAG, " Ejecutado con action: " + (action != null ? action : "null"));

        NotificationsPlugin capacitorPlugin = NotificationsPlugin.getInstance();

        switch (action) {
            case "initialize":
                // fireToken() and fireNotification() will execute across the capacitor plugin
                capacitorPlugin.setGlobalCallbackContext(callbackContext);
                // load() needs the bridge set in initialize(). It replays any notification that
                // was stored while the WebView was absent.
                capacitorPlugin.load();
                break;
            case "getToken":
                // Each request gets its own PluginCall, so its result goes back through its own
                // callback.
                capacitorPlugin.getToken(new PluginCall(cordova, action, args, callbackContext));
                break;
            case "sendToken":
                capacitorPlugin.sendToken(new PluginCall(cordova, action, args, callbackContext));
                break;
            case "deleteToken":
                capacitorPlugin.deleteToken(new PluginCall(cordova, action, args, callbackContext));
                break;
            default:
                return false;
        }
        return true;
    }

}
