/*
 * Stand-in for Huawei Location Kit's FusedLocationProviderClient (an on-device service the host
 * lacks, not served). It hands on to the platform's android.location.LocationManager: the last
 * location is the newest last-known fix of the enabled providers, or null when there is none.
 */
package com.huawei.hms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;

public class FusedLocationProviderClient {
    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public Task<HWLocation> getLastLocationWithAddress(LocationRequest request) {
        TaskCompletionSource<HWLocation> source = new TaskCompletionSource<>();
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location newest = null;
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (newest == null
                        || location.getElapsedRealtimeNanos() > newest.getElapsedRealtimeNanos())) {
                    newest = location;
                }
            }
            source.setResult(newest == null ? null : new HWLocation(newest));
        } catch (SecurityException e) {
            source.setException(e);
        }
        return source.getTask();
    }
}
