/*
 * Stand-in for Google Play services' GoogleApiAvailability (an on-device service that the host lacks).
 * Which mobile services the device has is the system property "device.mobileServices":
 * GMS (the default), HMS or NONE.
 */
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return "GMS".equals(System.getProperty("device.mobileServices", "GMS"))
                ? ConnectionResult.SUCCESS : ConnectionResult.SERVICE_MISSING;
    }
}
