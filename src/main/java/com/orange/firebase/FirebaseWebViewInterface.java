/*
 * Exposes two methods to JavaScript running in a WebView and forwards them to FirebaseService,
 * which must already be initialized. Event data arrives as JSON text and is flattened into a
 * string map before sending. When the data or value is null or empty, an error is logged and
 * nothing is sent.
 */
package com.orange.firebase;

import android.util.Log;
import android.webkit.JavascriptInterface;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseWebViewInterface {

    public static final String TAG = "FirebaseWVInterface";

    @JavascriptInterface
    public void logEvent(String eventName, String data) throws JSONException {

        Log.d(TAG, "logEvent - " + eventName + ":" + data);

        // validate data
        if (data != null && !"".equals(data)) {

            FirebaseService.logEvent(eventName,
                    convertJsonToMap(new JSONObject(data)));

        } else {

            Log.e(TAG, "logEvent - " + eventName + " without data. No send");
        }

    }

    @JavascriptInterface
    public void setUserProperty(String eventName, String value) {

        Log.d(TAG, "setUserProperty - " + eventName + ":" + value);

        // validate data
        if (value != null && !"".equals(value)) {

            FirebaseService.setUserProperty(eventName, value);

        } else {

            Log.e(TAG, "setUserProperty - " + eventName + " without value. No send");
        }

    }

    private static Map<String, String> convertJsonToMap(JSONObject json) throws JSONException {
        Map<String, String> outputMap = new HashMap<>();
        Iterator<String> keysItr = json.keys();
        while (keysItr.hasNext()) {
            String key = keysItr.next();
            // getString turns non-string values into text, so {"step":2} yields the entry step ->
            // "2".
            String value = json.getString(key);

            outputMap.put(key, value);
        }
        return outputMap;
    }
}
