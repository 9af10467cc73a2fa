/*
 * Bridges one JavaScript action, initAndProfile, to the device profiling service. init reads the
 * org id, domain name and optional timeout from the argument array and configures the service, and
 * profile starts only when init reports a non-null status. The profiling result arrives later
 * through a callback and is turned by Gson into a JSON object for the JavaScript success callback;
 * any failure goes to the error callback instead.
 */
package com.albetix.plugin.checkTrustedDevices;

import android.content.Context;

import com.google.gson.Gson;
import com.albetix.plugin.checkTrustedDevices.models.CallBackCheckTrustedStatus;
import com.albetix.plugin.checkTrustedDevices.services.CheckTrustedDevicesService;
import com.albetix.plugin.checkTrustedDevices.services.InitConfig;
import com.albetix.plugin.checkTrustedDevices.services.ProfileResponse;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.json.JSONObject;

public class CheckTrustedDevicesPlugin extends CordovaPlugin {

    private Context mContext;

    private Gson gson;


    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        super.initialize(cordova, webView);
        mContext = webView.getContext();
        gson = new Gson();
        System.out.println("CheckTrustedDevicesPlugin initialized");
    }

    /**
     * Returning false for any other action tells Cordova the action is unknown; true only means it
     * was accepted, since the result is sent asynchronously.
     */
    @Override
    public boolean execute(String action, JSONArray data, CallbackContext callbackContext) {
        System.out.println("CheckTrustedDevicesPlugin executed");
        switch (action) {
            case "initAndProfile":
                this.initAndProfile(data, callbackContext);
                break;
            default:
                return false;
        }
        return true;
    }

    private void initAndProfile(JSONArray data, CallbackContext callbackContext) {
        // The lambda implements only success, so the error call in init does nothing here; init
        // signals failure through success(null), which this branch turns into the error message.
        this.init(data, (CallBackCheckTrustedStatus) -> {
            if (CallBackCheckTrustedStatus != null) {
                this.profile(data, callbackContext);
            } else {
                callbackContext.error("Error method init");
            }
        });
    }

    // ! PRIVATE

    private void init(JSONArray data, CallBackCheckTrustedStatus cb) {
        try {
            String orgId = data.getString(0);
            String domainName = data.getString(1);
            // With two arguments such as ["o","d"] the timeout stays null, and with ["o","d",30]
            // it becomes 30; a missing first or second entry throws JSONException into the catch
            // below.
            Integer timeoutProfile = data.length() > 2 ? data.getInt(2) : null;
            InitConfig config = new InitConfig(orgId, domainName, timeoutProfile);

            // Call the method within the service
            CheckTrustedDevicesService.initialize(config, mContext.getApplicationContext());
            cb.success("Initialization successful");
        } catch (Exception e) {
            System.out.println("init, Exception throwed: " + e.getMessage());
            cb.error(e.getMessage());
            // A null status makes initAndProfile answer the JavaScript callback with an error.
            cb.success(null);
        }
    }

    private void profile(JSONArray data, CallbackContext callbackContext) {
        try {
            // Exceptions thrown while starting profiling are caught here, but the result itself
            // arrives later on the service's notifier callback, after this method has returned.
            CheckTrustedDevicesService.profile((ProfileResponse profileResponse) -> {
                this.profileResult(callbackContext, profileResponse);
            });
        } catch (Exception e) {
            System.out.println("profile, Exception throwed: " + e.getMessage());
            callbackContext.error(e.getMessage());
        }
    }
    private void profileResult(CallbackContext callbackContext, ProfileResponse profileResponse) {
        try {
            // Gson writes the response as {"sessionId": ...}; with default settings a null session
            // id is omitted, giving an empty object.
            String jsonResponse = gson.toJson(profileResponse,ProfileResponse.class);
            callbackContext.success(new JSONObject(jsonResponse));
        } catch (Exception e) {
            System.out.println("profileResult, Exception throwed: " + e.getMessage());
            callbackContext.error(e.getMessage());
        }
    }
}
