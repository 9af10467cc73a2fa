/*
 * Reports to the Cordova caller which mobile services platform the device can use, as the string
 * "GMS", "HMS" or "UNKNOWN". execute handles only the "checkGmsHms" action and returns false for
 * any other, so Cordova treats that action as unhandled.
 */
package com.quadevio.plugin.check_gms_hms;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.huawei.hms.api.HuaweiApiAvailability;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class CheckGmsHmsPlugin extends CordovaPlugin {
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext)
            throws JSONException {

        if (action.equals("checkGmsHms")) {
            this.checkGmsHms(callbackContext);
            return true;
        }

        return false;
    }

    private void checkGmsHms(CallbackContext callbackContext) {
        int resultHMS=HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(cordova.getActivity().getApplicationContext());

        // Google Play services wins: if both platforms are available the result is "GMS", and the
        // Huawei status is used only when Google's is not SUCCESS.
        int result= GoogleApiAvailability.getInstance().
                isGooglePlayServicesAvailable(cordova.getActivity().getApplicationContext());
        if (result == ConnectionResult.SUCCESS) {
            callbackContext.success("GMS");
        } else if (resultHMS == com.huawei.hms.api.ConnectionResult.SUCCESS) {
            callbackContext.success("HMS");
        } else {
            // Having neither platform still goes through success, never error, so callers must
            // compare the returned string.
            callbackContext.success("UNKNOWN");
        }
    }
}
