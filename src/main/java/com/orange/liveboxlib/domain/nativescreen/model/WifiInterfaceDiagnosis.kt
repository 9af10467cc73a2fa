/*
 * Carries the summary diagnosis of one Wi-Fi interface (its id, status and frequency, without
 * access points) and renders it as Gson JSON under the annotated keys; toString gives the same
 * text.
 */
package com.orange.liveboxlib.domain.nativescreen.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.domain.router.model.APStatus
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable

class WifiInterfaceDiagnosis(
    @SerializedName(value = "Id")
    var id: String,
    @SerializedName(value = "Status")
    var status: APStatus,
    @SerializedName(value = "Frequency")
    var frequency: String
) : Serializable {

    override fun serialize(): String {
        val gson = GsonBuilder().create()
        return gson.toJson(this)
    }

    override fun toString(): String {
        return serialize()
    }
}
