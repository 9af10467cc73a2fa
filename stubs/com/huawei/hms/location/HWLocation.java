/* Stand-in for Huawei Location Kit's HWLocation (not served): a fix with the members the code reads. */
package com.huawei.hms.location;

import android.location.Location;

public class HWLocation {
    private final float accuracy;
    private final double latitude;
    private final double longitude;

    HWLocation(Location location) {
        this.accuracy = location.getAccuracy();
        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();
    }

    public float getAccuracy() {
        return accuracy;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
