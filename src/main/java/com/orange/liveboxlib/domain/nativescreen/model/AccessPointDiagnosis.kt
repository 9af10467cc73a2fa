/*
 * Describes an access point's summary state as a Gson-mapped model whose toString returns the same
 * JSON as serialize.
 */
package com.orange.liveboxlib.domain.nativescreen.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.domain.router.model.APStatus
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable

/**
 * remainingDuration defaults to -1 when a Kotlin caller leaves it out, and that -1 is written
 * under "RemainingDuration".
 */
class AccessPointDiagnosis (
    @SerializedName("Idx")
    var idx: String,
    @SerializedName("BSSID")
    var bssid: String,
    @SerializedName("Status")
    var status: APStatus,
    @SerializedName("SSID")
    var ssid: String,
    @SerializedName("RemainingDuration")
    val remainingDuration: Int = -1
) : Serializable {
    override fun serialize() : String{
        return GsonBuilder().create().toJson(this)
    }

    override fun toString(): String {
        return serialize()
    }

}
