package com.orange.liveboxlib.domain.router.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable

/**
 * Class that encapsulates the SSID and BSSID of the connected access point
 */
class ConnectedAP(
    bssid: String,
    ssid: String,
    password: String? = null
) : Serializable {

    @SerializedName("bssid")
    var bssid: String = bssid

    @SerializedName("ssid")
    var ssid: String = ssid

    @SerializedName("password")
    var password: String? = password

    /**
     * The password is included when non-null. There is no toString override, so this JSON only
     * comes from serialize().
     */
    override fun serialize(): String = GsonBuilder().create().toJson(this)
}
