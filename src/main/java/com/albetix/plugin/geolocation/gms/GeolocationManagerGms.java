/*
 * Gets a fresh high-accuracy position from Google's fused location provider and passes it to a
 * CallBackGeolocation. getInstance lazily creates one shared instance, which keeps no per-request
 * state. getLastLocation first requires both fine and coarse location permission, then calls
 * getCurrentLocation rather than reading a cached last location. Its success and failure listeners
 * report the result asynchronously, with null meaning no fix. Errors raised before the task is
 * created are logged and rethrown, and GeolocationPlugin catches them.
 */
package com.albetix.plugin.geolocation.gms;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.Task;
import com.albetix.plugin.geolocation.models.CallBackGeolocation;

import java.security.AccessControlException;

public class GeolocationManagerGms {
    private static GeolocationManagerGms singleton;

    private final String logTag = "GeolocationPluginGMS";

    public GeolocationManagerGms() {

    }

    /**
     * Creates the instance on the first call and returns the same one afterwards. Because the
     * object holds only a log tag, every request can share it.
     */
    public static GeolocationManagerGms getInstance() {
        if (singleton == null) {
            singleton = new GeolocationManagerGms();
        }
        return singleton;
    }

    public void getLastLocation(Context context, CallBackGeolocation callBackGeolocation){
        try {
            FusedLocationProviderClient fusedLocationProviderClient;
            //Check if I have permissions
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);

            // Both permissions must be granted; missing either one throws. The
            // AccessControlException is wrapped here and wrapped again by the catch below, so
            // callers find it two levels down the cause chain.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                AccessControlException ace = new AccessControlException("not granted");
                Log.e(logTag, "getLastLocation: not permissions granted");
                throw new RuntimeException(ace);
            }

            Log.i(logTag, "getLastLocation: permission Granted");

            // This token never reports a cancellation request. onCanceledRequested ignores the
            // listener it is given and returns a new, unrelated token, so nothing here can cancel
            // the request.
            CancellationToken cancellationToken = new CancellationToken() {
                @Override
                public boolean isCancellationRequested() {
                    Log.d(logTag, "isCancellationRequested");
                    return false;
                }

                @NonNull
                @Override
                public CancellationToken onCanceledRequested(@NonNull OnTokenCanceledListener onTokenCanceledListener) {
                    CancellationTokenSource cts = new CancellationTokenSource();
                    Log.d(logTag, "onCanceledRequested token="+cts.getToken());
                    return cts.getToken();
                }
            };

            // High-accuracy priority asks the provider to compute a new fix, so the callback may
            // come noticeably later than a cached lookup would.
            Task<Location> locationTask = fusedLocationProviderClient
                    .getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, cancellationToken);

            // A failed task is reported like a missing fix, so the caller always gets a callback.
            locationTask.addOnSuccessListener(location -> {
                // getCurrentLocation can succeed with a null location when no fix could be
                // obtained, and that null is passed on unchanged.
                if(location != null){
                    Log.i(logTag, "onSuccess: Acc=" + location.getAccuracy()+", lat=" + location.getLatitude() + " long="+ location.getLongitude());
                    callBackGeolocation.onSuccess(location);
                } else {
                    callBackGeolocation.onSuccess(null);
                }
            });
            locationTask.addOnFailureListener(e -> {
                Log.e(logTag, "onFailure: " + e.getMessage());
                callBackGeolocation.onSuccess(null);
            });

        }catch (Exception e){
            // Rethrowing means a failure here reaches the caller synchronously instead of through
            // the callback. GeolocationPlugin.getLastLocation catches it and reports null.
            Log.e(logTag, "getLastLocation: " + e.getMessage() );
            throw new RuntimeException(e);
        }
    }

}
