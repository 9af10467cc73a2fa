/*
 * Carries the diagnosis of one Wi-Fi interface, including its list of access point diagnoses, and
 * renders it as JSON with Gson under the keys set by the SerializedName annotations; toString
 * returns that same JSON.
 */
package com.orange.liveboxlib.domain.nativescreen.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.domain.router.model.APStatus
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable

class WifiInterfaceDetailDiagnosis(
    @SerializedName(value = "Id")
    var id: String,
    @SerializedName(value = "Status")
    var status: APStatus,
    @SerializedName(value = "Frequency")
    var frequency: String,
    @SerializedName(value = "AccessPoints")
    var accessPoints: List<AccessPointDiagnosis>
) : Serializable {

    override fun serialize(): String {
        val gson = GsonBuilder().create()
        return gson.toJson(this)
    }

    override fun toString(): String {
        return serialize()
    }
}
