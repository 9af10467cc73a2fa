/*
 * Cordova entry point that maps the JavaScript actions "getAdvertisingId" and
 * "getTrackingAuthorizationStatus" onto AdvertisementsService. Each action returns at once and
 * answers later through the Cordova callback, once the service calls back. The lookups use the
 * context saved in initialize.
 */
package com.albetix.plugin.advertisingid;

import android.content.Context;
import android.util.Log;

import com.albetix.plugin.advertisingid.models.CallBackGetAdvertisingId;
import com.albetix.plugin.advertisingid.models.CallBackGetAdvertisingStatus;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;



public class AdvertisingIdPlugin extends CordovaPlugin {

    private final String logTag = "AdvertisingIdPlugin";

    /**
     * Set in initialize, which Cordova calls before execute, so the actions can rely on it.
     */
    private Context mContext;

    private CallbackContext currentCallbackContext;

    @Override
    public void initialize(CordovaInterface pCordova, CordovaWebView pWebView) {
        super.initialize(pCordova, pWebView);
        mContext = pWebView.getContext();

        System.out.println("AdvertisingIdPlugin initialized");
    }


    /**
     * Returns true for the two known actions, so Cordova treats them as handled, and false for any
     * other action. The args array is not read.
     */
    @Override
    public boolean execute(String action, JSONArray args, final CallbackContext callbackContext) {
        System.out.println("AdvertisingIdPlugin executed");
        switch (action) {
            case "getAdvertisingId":
                // A null id becomes a Cordova error; any other value is sent back as the success
                // string.
                getAdvertisingId(actualId -> {
                    if (actualId != null) {
                        callbackContext.success(actualId);
                    } else {
                        callbackContext.error("not id");
                    }
                });
                return true;
            case "getTrackingAuthorizationStatus":
                getTrackingAuthorizationStatus(actualStatus -> {
                    if (actualStatus != null) {
                        // toString on the enum yields its constant name, for example "authorized".
                        callbackContext.success(actualStatus.toString());
                    } else {
                        callbackContext.error("not status");
                    }
                });
                return true;
            default:
                return false;
        }
    }


    public void getAdvertisingId(final CallBackGetAdvertisingId callBack) {
        Log.d(logTag, "getAdvertisingId: init");

        // An exception thrown while starting the lookup is only logged, and no result is sent to
        // the JavaScript callback in that case.
        try {
            new AdvertisementsService();
            AdvertisementsService.getInstance().getAdvertisingId(mContext, callBack);


        } catch (Exception e) {
            Log.e(logTag, "getAdvertisingId: " + e.getMessage());
        }
    }

    public void getTrackingAuthorizationStatus(final CallBackGetAdvertisingStatus callBack) {
        Log.d(logTag, "getAdvertisingId: init");

        try {

            new AdvertisementsService();
            AdvertisementsService.getInstance().getTrackingAuthorizationStatus(mContext, callBack);

        } catch (Exception e) {
            Log.e(logTag, "getAdvertisingId: " + e.getMessage());
        }
    }
}
