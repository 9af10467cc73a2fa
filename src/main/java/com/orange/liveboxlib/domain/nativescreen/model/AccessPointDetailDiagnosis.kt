/*
 * Carries one Wi-Fi access point's full configuration as a Gson-mapped model. Each property takes
 * its JSON key from @SerializedName, and serialize turns the object into JSON, which toString also
 * returns.
 */
package com.orange.liveboxlib.domain.nativescreen.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.data.router.model.legacy.Manner
import com.orange.liveboxlib.data.router.model.legacy.WifiType
import com.orange.liveboxlib.domain.router.model.APStatus
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable

/**
 * Keys are case-sensitive and differ from AccessPointDiagnosis ("idx" here, "Idx" there).
 * "Bandwith" and "BandwithConf" are the literal keys, so changing them changes the JSON.
 */
class AccessPointDetailDiagnosis (
    @SerializedName("idx")
    var idx: String,
    @SerializedName("BSSID")
    var bssid: String,
    @SerializedName("Type")
    var type: WifiType,
    @SerializedName("Manner")
    var manner: Manner,
    @SerializedName("Status")
    var status: APStatus,
    @SerializedName("SSID")
    var ssid: String,
    @SerializedName("Password")
    var password: String,
    @SerializedName("SSIDAdvertisementEnabled")
    var ssidAdvertisementEnabled: Boolean,
    @SerializedName("Channel")
    var channel: Int,
    @SerializedName("ChannelConf")
    var channelConf: String,
    @SerializedName("Bandwith")
    var bandwidth: String,
    @SerializedName("BandwithConf")
    var bandwidthConf: String,
    @SerializedName("Mode")
    var mode: String ,
    @SerializedName("SchedulingAllowed")
    var schedulingAllowed: Boolean
) : Serializable {
    override fun serialize() : String{
        // A fresh default Gson is built on each call, with no registered type adapters and no
        // pretty printing.
        return GsonBuilder().create().toJson(this)
    }

    override fun toString(): String {
        return serialize()
    }

}
