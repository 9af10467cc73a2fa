package com.orange.liveboxlib.data.router.model.legacy

import com.google.gson.annotations.SerializedName

/**
 * A LAN device as the router API lists it, under the same keys as DeviceInfoConnection. active
 * comes second, so a destructuring (_, active) reads it.
 */
data class DeviceConnected(
    @SerializedName("physAddress")
    var mac: String? = null,

    @SerializedName("active")
    var active: Boolean = false,

    @SerializedName("ipAddress")
    var ip: String? = null,

    @SerializedName("ipV6Address")
    var ipV6: String? = null,

    @SerializedName("hostName")
    var hostname: String? = null,

    @SerializedName("alias")
    var alias: String? = null,

    @SerializedName("interfaceType")
    var deviceType: DeviceType? = null
)
