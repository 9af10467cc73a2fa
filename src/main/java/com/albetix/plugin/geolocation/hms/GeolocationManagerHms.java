/*
 * Gets a position from Huawei's fused location provider, with the same permission rule and
 * callback contract as the Google manager. Both fine and coarse location permission must be
 * granted, or a wrapped exception is thrown and rethrown to the caller. getLastLocationWithAddress
 * is called with a default LocationRequest. Its HWLocation result is converted to an Android
 * Location through LocationModel before the callback runs, and a null or failed result is reported
 * as null.
 */
package com.albetix.plugin.geolocation.hms;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.HWLocation;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationServices;
import com.albetix.plugin.geolocation.models.CallBackGeolocation;
import com.albetix.plugin.geolocation.models.LocationModel;

import java.security.AccessControlException;

public class GeolocationManagerHms {
    private static GeolocationManagerHms singleton;

    private final String logTag = "GeolocationPluginHMS";

    public GeolocationManagerHms() {

    }

    /**
     * Lazily creates one shared instance, like the Google manager. The object holds only a log
     * tag, so callers can reuse it.
     */
    public static GeolocationManagerHms getInstance() {
        if (singleton == null) {
            singleton = new GeolocationManagerHms();
        }
        return singleton;
    }

    public void getLastLocation(Context context, CallBackGeolocation callBackGeolocation){
        try {
            FusedLocationProviderClient fusedLocationProviderClient;
            //Check if I have permissions
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);

            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                AccessControlException ace = new AccessControlException("not granted");
                Log.e(logTag, "getLastLocation: not permissions granted");
                throw new RuntimeException(ace);
            }

            Log.i("GeolocationPluginHMS", "getLastLocation: permission G");
            // This asks for the most recently available location rather than a new fix, so the
            // result can be older than the Google path's. Any address Huawei attaches is dropped
            // below, and GeolocationPlugin geocodes the coordinates again.
            Task<HWLocation> locationTask = fusedLocationProviderClient.getLastLocationWithAddress(LocationRequest.create());

            locationTask.addOnSuccessListener((location) -> {
                if(location != null){
                    Log.i(logTag, "onSuccess: Acc=" + location.getAccuracy()+", lat=" + location.getLatitude() + " long="+ location.getLongitude());
                    // HWLocation is not an android.location.Location, so LocationModel builds the
                    // object the callback expects. Only accuracy, latitude and longitude are
                    // passed into it.
                    LocationModel locationModel = new LocationModel(location.getAccuracy(), location.getLatitude(), location.getLongitude());
                    callBackGeolocation.onSuccess(locationModel.location);
                } else {
                    callBackGeolocation.onSuccess(null);
                }
            });

            locationTask.addOnFailureListener((e) -> {
                Log.e(logTag, "getLastLocation: " + e.getMessage());
                callBackGeolocation.onSuccess(null);
            });

        }catch (Exception e){
            // A failure before the task exists is wrapped and thrown to the caller.
            // GeolocationPlugin catches it and reports null, as it does for the Google manager.
            Log.e(logTag, "getLastLocation: " + e.getMessage() );
            throw new RuntimeException(e);
        }
    }

}
