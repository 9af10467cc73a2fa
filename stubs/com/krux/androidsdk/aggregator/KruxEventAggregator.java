/*
 * Stand-in for the Krux SDK's KruxEventAggregator (Salesforce DMP audience tracking; not served,
 * and its collection servers can't be had). It keeps the configuration that initialize gives and
 * writes each page view and consent request to the log under the tag "KruxEventAggregator" instead
 * of sending it; with no server, no segments come back. Like the SDK, it ignores calls made before
 * initialize.
 */
package com.krux.androidsdk.aggregator;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class KruxEventAggregator {
    private static final String TAG = "KruxEventAggregator";
    private static String configId;

    public static synchronized void initialize(Context context, String configId, KruxSegments segments, boolean debug) {
        KruxEventAggregator.configId = configId;
        Log.i(TAG, "initialized with config " + configId);
    }

    public static synchronized void trackPageView(String pageName, Bundle siteInfo, Bundle pageInfo) {
        if (configId == null) {
            Log.e(TAG, "trackPageView before initialize: ignored");
            return;
        }
        Log.i(TAG, "page view " + pageName + " site=" + siteInfo + " page=" + pageInfo);
    }

    public static synchronized void consentSetRequest(Bundle consent) {
        if (configId == null) {
            Log.e(TAG, "consentSetRequest before initialize: ignored");
            return;
        }
        Log.i(TAG, "consent set " + consent);
    }
}
