/*
 * Connection modes read by Gson from the JSON text Wifi and 3G, each with a numeric code.
 */
package com.orange.liveboxlib.data.nativescreen.model;

import com.google.gson.annotations.SerializedName;

public enum ConnectionModeType {
    @SerializedName("Wifi")
    conWifi(0),
    @SerializedName("3G")
    conMobile(1);

    private int value;

    ConnectionModeType(final int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Returns the constant's Java name, such as conMobile for code 1, not the JSON text 3G.
        switch (value) {
            case 0:
                return conWifi.name();

            case 1:
                return conMobile.name();

            default:
                return "";
        }
    }
}
