package com.orange.nonfatalerror;

import android.util.Log;

import java.util.Map;

/**
 * Reports errors that the app survives: each one is logged under its domain and code, with the
 * extra values and the exception that caused it.
 */
public class NonFatalErrorManager {
    private static final String TAG = "NonFatalError";

    private NonFatalErrorManager() {
    }

    public static void report(String domain, int code, String message, Map<String, Object> userInfo, Exception exception) {
        Log.e(TAG, domain + " (" + code + "): " + message + (userInfo != null ? " " + userInfo : ""), exception);
    }
}
