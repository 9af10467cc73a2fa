/*
 * Holds one network device as the router reports it, and toString returns the same JSON as
 * serialize. The @SerializedName keys differ from the property names, for example physAddress for
 * mac and interfaceType for deviceType.
 */
package com.orange.liveboxlib.domain.router.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.data.router.model.legacy.DeviceType
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable

class Device(
    @SerializedName("physAddress")
    var mac: String,

    @SerializedName("ipAddress")
    var ip: String? = null,

    @SerializedName("ipV6Address")
    var ipV6: String? = null,

    @SerializedName("hostName")
    var hostname: String,

    @SerializedName("alias")
    var alias: String? = null,

    @SerializedName("interfaceType")
    var deviceType: DeviceType,

    @SerializedName("lastConnection")
    var lastConnection: String? = null,

    ) : Serializable {
    override fun serialize(): String {
        return GsonBuilder().create().toJson(this)
    }

    /**
     * Gson's default builder leaves null fields out, so a device with no ip, ipV6, alias or
     * lastConnection prints without those keys.
     */
    override fun toString(): String {
        return serialize()
    }
}
