/*
 * Base for the notifications plugin, holding the Bridge and a Cordova callback context that is
 * kept open for events. notifyListeners delivers an event to JavaScript only after
 * setGlobalCallbackContext has run; otherwise it returns false so the caller can store the event.
 */
package com.albetix.plugin.pushnotifications.capacitorbridge;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;

public class Plugin {

    private static final String TAG = "Plugin";
    protected CallbackContext globalContext;
    protected Bridge bridge;

    public Plugin() {
    }

    public Bridge getBridge() {
        return this.bridge;
    }

    public void setBridge(Bridge bridge) {
        Log.d(TAG, "setBridge");
        this.bridge = bridge;
    }

    /**
     * Returns true once the send has been handed to runOnUiThread, not after JavaScript receives
     * it. A bridge must already be set, since getBridge() is dereferenced.
     */
    protected boolean notifyListeners(String eventName, JSObject data, final boolean retainUntilConsumed) {
        Log.d(TAG, "notifyListeners [name=" + eventName + ", data=" + data.toString() + ", repeat=" + retainUntilConsumed + "]");

        if (globalContext != null) {
            Log.d(TAG, "notifyListeners globalContext: OK");

            // must be wrapped, or Android will complain to notify on the main UI thread.
            getBridge().getActivity().runOnUiThread(() -> {
                JSObject object = new JSObject();
                object.put("id", eventName);
                object.put("data", data);
                PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, data);
                // Keeping the callback open lets the one JavaScript callback receive every later
                // event instead of only the first.
                pluginResult.setKeepCallback(true);
                globalContext.sendPluginResult(pluginResult);
            });

            return true;
        } else {
            Log.d(TAG, "notifyListeners globalContext: NOT FOUND");
            return false;
        }
    }

    protected void handleOnNewIntent(Context context, Intent intent) {
        Log.d(TAG, "handleOnNewIntent [intent_data=" + intent + "]");
    }

    public void setGlobalCallbackContext(CallbackContext callbackContext) {
        Log.d(TAG, "setGlobalCallbackContext");
        this.globalContext = callbackContext;
    }

}
