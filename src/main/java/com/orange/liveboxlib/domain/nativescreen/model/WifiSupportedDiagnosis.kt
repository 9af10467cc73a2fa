/*
 * Holds the Wi-Fi security and WPS option lists reported as supported and turns them into Gson
 * JSON under the annotated keys, which toString also returns.
 */
package com.orange.liveboxlib.domain.nativescreen.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable

class WifiSupportedDiagnosis(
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
