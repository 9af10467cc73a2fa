/*
 * Location callback; only onSuccess is required, while onError and onFailure default to doing
 * nothing.
 */
package com.albetix.plugin.geolocation.models;

import android.location.Location;

public interface CallBackGeolocation {
    void onSuccess(Location userLocation);
    default void onError(int code, String message){};
    default void onFailure(){};
}
