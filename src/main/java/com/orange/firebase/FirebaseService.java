/*
 * Records analytics events and user properties through one FirebaseAnalytics instance held in a
 * static field. initialize must run first, since logEvent and setUserProperty call methods on that
 * field, which is null until then.
 */
package com.orange.firebase;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

public class FirebaseService {

    private static final String TAG = "FirebaseService";

    /**
     * Set by initialize and shared by all callers; calling initialize again replaces it.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;

    public static void initialize(Context context) {

        Log.d(TAG, "initialize");
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public static void logEvent(String eventName, Map<String, String> data) {

        Log.d(TAG, "logEvent:" + eventName);

        // register event
        mFirebaseAnalytics.logEvent(eventName, createBundleFromMap(data));
    }

    public static void setUserProperty(String eventName, String value) {

        Log.d(TAG, "setUserProperty:" + eventName);

        // register user property
        mFirebaseAnalytics.setUserProperty(eventName, value);
    }

    /**
     * data must be non-null; each entry becomes a string extra, and an empty map sends the event
     * with no parameters.
     */
    private static Bundle createBundleFromMap(Map<String, String> data) {

        Bundle bundle = new Bundle();
        for (String key : data.keySet()) {
            bundle.putString(key, data.get(key));
        }
        return bundle;
    }
}
