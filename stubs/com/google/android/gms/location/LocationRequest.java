/* Stand-in for Google Play services' LocationRequest: the priority constants the code passes. */
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
}
