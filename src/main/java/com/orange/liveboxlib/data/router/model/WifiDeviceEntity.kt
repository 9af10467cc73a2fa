/*
 * Gson-mapped Wi-Fi client device holding its address, connection flag, host name, band, RSSI and
 * bitrate readings, last connection per band, repeater flag and BSSID. It renders to JSON through
 * both serialize and toString.
 */
package com.orange.liveboxlib.data.router.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable

/**
 * Gson matches keys case-sensitively, so the mixed names such as StatusAsREP and BSSID must match
 * the payload exactly. There is no no-argument constructor, so Gson bypasses the Kotlin null
 * checks, and a missing key can leave a non-null String field holding null.
 */
class WifiDeviceEntity(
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
        var lastCon24G: String?,

        @SerializedName("lastCon5G")
        var lastCon5G: String?,

        @SerializedName("lastWifiMode")
        var lastWifiMode: String,

        @SerializedName("currentBitrate")
        var currentBitrate: Int,

        @SerializedName("maxBitrate")
        var maxBitrate: Int,

        @SerializedName("StatusAsREP")
        var statusAsREP: Boolean,

        @SerializedName("BSSID")
        var bssid: String

) : Serializable {

    /**
     * The default Gson omits null fields, so lastCon24G and lastCon5G appear in the output only
     * when they are set.
     */
    override fun serialize(): String {
        return GsonBuilder().create().toJson(this)
    }

    override fun toString(): String {
        return this.serialize()
    }
}
