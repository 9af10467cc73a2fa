/*
 * Stand-in for Huawei Mobile Services' HuaweiApiAvailability (not served by the registry).
 * The device has HMS when the system property "device.mobileServices" is HMS (GMS by default).
 */
package com.huawei.hms.api;

import android.content.Context;

public class HuaweiApiAvailability {
    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        return "HMS".equals(System.getProperty("device.mobileServices", "GMS"))
                ? ConnectionResult.SUCCESS : ConnectionResult.SERVICE_MISSING;
    }
}
