/*
 * Wraps an android Location built from an accuracy and a coordinate pair, which Gson maps under
 * the key location.
 */
package com.albetix.plugin.geolocation.models;

import android.location.Location;

import com.google.gson.annotations.SerializedName;

public class LocationModel {
    @SerializedName("location")
    public Location location;
    public LocationModel (float accuracy, double latitude, double longitude) {
        this.location = new Location("");
        this.location.setAccuracy (accuracy);
        this.location.setLatitude (latitude);
        this.location.setLongitude (longitude);
    }
}
