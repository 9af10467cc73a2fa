/*
 * Wraps one Cordova exec call: its action, its positional JSON arguments and its callback context.
 * getString maps named keys to array positions, and resolve or reject finish the call through the
 * callback context.
 */
package com.albetix.plugin.pushnotifications.capacitorbridge;

import android.util.Log;

import com.albetix.plugin.pushnotifications.capacitornotifications.Constants;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Wraps the CallbackContext and its input data.
 */
public class PluginCall {

    private static final String TAG = "PluginCall";
    private CordovaInterface cordovaInterface;
    private String action;
    private JSONArray args;
    private CallbackContext callbackContext;

    public PluginCall(CordovaInterface cordovaInterface, String action, JSONArray args, CallbackContext callbackContext) {
        this.cordovaInterface = cordovaInterface;
        this.action = action;
        this.args = args;
        this.callbackContext = callbackContext;
    }

    /**
     * Only the sendToken action is mapped, read by position from basepath at 0 to token at 4, so
     * JavaScript must pass the arguments in that order. Any other action, an unknown key, or a
     * missing entry (JSONException, logged) yields an empty string, never null.
     */
    public String getString(String key) {
        try {
            if ("sendToken".equals(action)) {
                // Suficiente para comprobatorias básicas.
                if (Constants.INPUT_BASEPATH.equals(key)) {
                    return args.getString(0);
                } else if (Constants.INPUT_BASEPATH_PUBLIC.equals(key)) {
                    return args.getString(1);
                } else if (Constants.INPUT_PHONE.equals(key)) {
                    return args.getString(2);
                } else if (Constants.INPUT_UUID.equals(key)) {
                    return args.getString(3);
                } else if (Constants.INPUT_TOKEN.equals(key)) {
                    return args.getString(4);
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "JSONException", e);
        }
        return "";
    }

    /**
     * success() finishes the Cordova callback, so a call completes once; a later resolve or reject
     * on the same call is not delivered.
     */
    public void resolve() {
        callbackContext.success();
    }

    public void resolve(JSObject object) {
        callbackContext.success(object);
    }

    public void reject(String message) {
        callbackContext.error(message);
    }

    public String getAction() {
        return action;
    }

    public JSONArray getArgs() {
        return args;
    }

    public CallbackContext getCallbackContext() {
        return callbackContext;
    }

    public CordovaInterface getCordovaInterface() {
        return cordovaInterface;
    }

}
