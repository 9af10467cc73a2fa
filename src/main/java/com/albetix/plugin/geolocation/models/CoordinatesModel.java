/*
 * Latitude and longitude pair that Gson maps to keys of the same names.
 */
package com.albetix.plugin.geolocation.models;

import com.google.gson.annotations.SerializedName;

public class CoordinatesModel {
    @SerializedName("latitude")
    public double latitude;

    @SerializedName("longitude")
    public double longitude;

    public CoordinatesModel(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Both default to zero; the float literals widen to 0.0 doubles.
     */
    public CoordinatesModel() {
        this.latitude = 0.00f;
        this.longitude = 0.00f;
    }
}
