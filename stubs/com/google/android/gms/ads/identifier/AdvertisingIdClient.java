/*
 * Stand-in for Google Play services' AdvertisingIdClient (an on-device service the host lacks).
 * The advertising id is made once (a random UUID, as Play services makes it) and kept in the app's
 * preferences. "Limit ad tracking" is the user's choice: system property "device.limitAdTracking"
 * (false by default). Without Play services (see GoogleApiAvailability) the call fails as on such a
 * device, and like Play services it refuses to run on the main thread.
 */
package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.util.UUID;

public class AdvertisingIdClient {
    private static final String PREFERENCES = "com.google.android.gms.ads.identifier";
    private static final String KEY_ID = "advertising_id";

    public static Info getAdvertisingIdInfo(Context context)
            throws IOException, GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Calling this from your main thread can lead to deadlock");
        }
        int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        if (status != ConnectionResult.SUCCESS) {
            throw new GooglePlayServicesNotAvailableException(status);
        }
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        synchronized (AdvertisingIdClient.class) {
            if (!preferences.contains(KEY_ID)) {
                preferences.edit().putString(KEY_ID, UUID.randomUUID().toString()).commit();
            }
        }
        return new Info(preferences.getString(KEY_ID, null),
                Boolean.parseBoolean(System.getProperty("device.limitAdTracking", "false")));
    }

    public static final class Info {
        private final String id;
        private final boolean limitAdTrackingEnabled;

        public Info(String id, boolean limitAdTrackingEnabled) {
            this.id = id;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }
    }
}
