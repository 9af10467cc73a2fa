package com.albetix.plugin.pushnotifications.capacitornotifications.api.notifications;

import android.util.Log;

import com.orange.networkinglib.core.IOrangeOkHttpCallback;
import com.albetix.plugin.pushnotifications.capacitornotifications.api.ApiClient;
import com.albetix.plugin.pushnotifications.capacitornotifications.api.Device;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the line-scoped notification endpoints and posts them through the shared ApiClient.
 * Results come back only through the given callback.
 */
public class XplnotificationsApi {

    private static final String TAG = "XplnotificationsApi";
    private final ApiClient defaultClient;

    public XplnotificationsApi(ApiClient apiClient) {
        this.defaultClient = apiClient;
    }

    /**
     * Log the device in for the line
     *
     * @param msisdn The MSISDN.
     * @param device The device to send.
     */
    public void loginUsingPOST(String msisdn, Device device, String xApikey, IOrangeOkHttpCallback callback)
            throws JSONException {
        Log.d(TAG, "loginUsingPOST: " + msisdn + " - Device: " + device.toString());
        String varPath = "/lines/{phone}/login";
        // The placeholder is matched as a regex, so the braces are escaped. For example,
        // "/lines/{phone}/login" with msisdn "123" becomes "/lines/123/login".
        varPath = varPath.replaceAll("\\{" + "phone" + "}", msisdn);
        // The body comes from device.toJSON(). A JSONException raised here reaches the caller
        // before any request is sent.
        defaultClient.sendPost(varPath, new JSONObject(device.toJSON()), xApikey, callback);
    }

    /**
     * Log the device out for the line
     *
     * @param msisdn The MSISDN.
     * @param device The device to send.
     */
    public void logoutUsingPOST(String msisdn, Device device, String xApikey, IOrangeOkHttpCallback callback)
            throws JSONException {
        Log.d(TAG, "logoutUsingPOST: " + msisdn + " - Device: " + device.toString());
        String varPath = "/lines/{phone}/logout";
        varPath = varPath.replaceAll("\\{" + "phone" + "}", msisdn);
        defaultClient.sendPost(varPath, new JSONObject(device.toJSON()), xApikey, callback);
    }

    /**
     * Mark a message as received
     *
     * @param msisdn The MSISDN.
     * @param idMessage The id of the message.
     */
    public void markAsReceivedUsingPOST(String msisdn, String idMessage, String xApikey, IOrangeOkHttpCallback callback) {
        Log.d(TAG, "markAsReceivedUsingPOST: " + msisdn + " - Id: " + idMessage);
        // The message id goes in the query string, not the body, so the POST body is an empty JSON
        // object.
        String varPath = "/lines/{phone}/messages/markasreceived?idmessage={idmessage}";
        varPath = varPath.replaceAll("\\{" + "phone" + "}", msisdn);
        varPath = varPath.replaceAll("\\{" + "idmessage" + "}", idMessage);
        defaultClient.sendPost(varPath, new JSONObject(), xApikey, callback);
    }

}
