/*
 * Gson maps interface names to these constants. Alternate names also read as WIFI or ETHERNET, and
 * an empty string reads as UNKNOWN.
 */
package com.orange.liveboxlib.data.router.model.legacy;

import com.google.gson.annotations.SerializedName;

public enum DeviceType {
    USB,
    @SerializedName(value = "Wifi", alternate = {"Wifi24", "Wifi50", "wl0", "wifi0"})
    WIFI,
    @SerializedName(value = "Ethernet", alternate = {"eth0.0"})
    ETHERNET,
    @SerializedName(value = "Unknown", alternate = {""})
    UNKNOWN
}
