/*
 * Holds a WLAN's supported channel, bandwidth, mode, security and WPS option lists and writes them
 * as Gson JSON, which toString also returns.
 */
package com.orange.liveboxlib.domain.nativescreen.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable

class WlanSupportedDiagnosis(
        @SerializedName(value = "Channel")
        var channel: List<String>,
        @SerializedName(value = "Bandwith")
        var bandwidth: List<String>,
        @SerializedName(value = "Mode")
        var mode: List<String>,
        @SerializedName(value = "Security")
        var security: List<String>,
        @SerializedName(value = "WPS")
        var wps: List<String>
) : Serializable {

    override fun serialize(): String {
        val gson = GsonBuilder().create()
        return gson.toJson(this)
    }

    override fun toString(): String {
        return serialize()
    }
}
