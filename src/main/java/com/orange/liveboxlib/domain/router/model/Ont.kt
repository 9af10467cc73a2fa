/*
 * Holds a link status, onuId and onuState, rx and tx power, bias current, temperature and an alarm
 * flag as one object whose toString is its Gson JSON.
 */
package com.orange.liveboxlib.domain.router.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.data.router.model.legacy.WifiStatus
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable

/**
 * linkStatus uses the WifiStatus type, so its JSON text follows that enum's Gson mapping.
 */
class Ont(
    @SerializedName("linkStatus")
    var linkStatus: WifiStatus,

    @SerializedName("password")
    var password: String,

    @SerializedName("linkUpTransitions")
    var linkUpTransitions: Int?,

    @SerializedName("onuId")
    var onuId: Int,

    @SerializedName("onuState")
    var onuState: String,

    @SerializedName("rxPower")
    var rxPower: Double,

    @SerializedName("txPower")
    var txPower: Double,

    @SerializedName("biasCurrent")
    var biasCurrent: Double,

    @SerializedName("temperature")
    var temperature: Double,

    @SerializedName("alarms")
    var alarms: Boolean,

    ) : Serializable {
    override fun serialize(): String {
        return GsonBuilder().create().toJson(this)
    }

    override fun toString(): String {
        return serialize()
    }
}
