/*
 * Stand-in for Google Play services' FusedLocationProviderClient (an on-device service the host
 * lacks). It hands on to the platform's android.location.LocationManager: a current fix from the GPS
 * provider for high accuracy, else from the network provider. As in Play services, the task gives
 * null when no fix comes in time.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.CancellationSignal;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FusedLocationProviderClient {
    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public Task<Location> getCurrentLocation(int priority, CancellationToken cancellationToken) {
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String provider = priority == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        CancellationSignal cancellationSignal = new CancellationSignal();
        cancellationToken.onCanceledRequested(cancellationSignal::cancel);
        try {
            locationManager.getCurrentLocation(provider, cancellationSignal, context.getMainExecutor(), source::setResult);
        } catch (SecurityException | IllegalArgumentException e) {
            source.setException(e);
        }
        return source.getTask();
    }
}
