/*
 * Snapshot of one Wi-Fi client, with addresses, band, signal and bitrate readings, last-connection
 * data and repeater status. All fields must be supplied at construction, and the object is turned
 * into JSON.
 */
package com.orange.liveboxlib.domain.router.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable

class WifiDevice(
    @SerializedName("physAddress")
    var physAddress: String,

    @SerializedName("connected")
    var connected: Boolean,

    @SerializedName("hostName")
    var hostname: String,

    @SerializedName("currentBand")
    var currentBand: String,

    @SerializedName("currentRSSI")
    var currentRSSI: Int,

    @SerializedName("maxRSSI")
    var maxRSSI: Int,

    @SerializedName("minRSSI")
    var minRSSI: Int,

    @SerializedName("lastCon24G")
    var lastCon24G: String,

    @SerializedName("lastCon5G")
    var lastCon5G: String,

    @SerializedName("lastWifiMode")
    var lastWifiMode: String,

    @SerializedName("currentBitrate")
    var currentBitrate: Int,

    @SerializedName("maxBitrate")
    var maxBitrate: Int,

    @SerializedName("statusAsREP")
    var statusAsREP: Boolean,

    @SerializedName("bssid")
    var bssid: String

) : Serializable {







    /**
     * The annotation on hostname writes it under the key hostName. Every other key equals its
     * property name.
     */
    override fun serialize(): String {
        return GsonBuilder()
            .create().toJson(this)
    }

    /**
     * Returns the same JSON as serialize, so logging a device prints the whole record.
     */
    override fun toString(): String {
        return serialize()
    }
}
