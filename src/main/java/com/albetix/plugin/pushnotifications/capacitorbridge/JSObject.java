package com.albetix.plugin.pushnotifications.capacitorbridge;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSONObject whose put does not throw, so events and results can be built inside callbacks.
 */
public class JSObject extends JSONObject {

    private static final String TAG = "JSObject";

    public JSObject() {
        super();
    }

    /**
     * A null value removes the key, as in JSONObject. A value JSONObject refuses is only logged.
     */
    @Override
    public JSObject put(String key, Object value) {
        try {
            super.put(key, value);
        } catch (JSONException e) {
            Log.e(TAG, "put " + key, e);
        }
        return this;
    }

}
