/*
 * Holds the summary of one router access point and serializes it to JSON with Gson under the
 * annotated names; toString returns that same JSON. bssid and remainingDuration default to null,
 * and Gson leaves null fields out by default.
 */
package com.orange.liveboxlib.domain.router.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable

class AccessPoint(
    idx: String,
    bssid: String? = null,
    ssid: String,
    status: APStatus,
    remainingDuration: Int? = null
) : Serializable {

    @SerializedName("idx")
    var idx: String = idx

    @SerializedName("bssid")
    var bssid: String? = bssid

    @SerializedName("ssid")
    var ssid: String = ssid

    @SerializedName("status")
    var status: APStatus = status

    @SerializedName("remainingDuration")
    var remainingDuration: Int? = remainingDuration

    override fun serialize(): String = GsonBuilder().create().toJson(this)

    override fun toString(): String {
        return serialize()
    }

}
