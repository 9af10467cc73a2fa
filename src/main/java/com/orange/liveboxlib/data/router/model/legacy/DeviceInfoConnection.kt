/*
 * Connected-device record read by Gson from camelCase keys. Missing keys keep the defaults set
 * here, so mac and hostName stay non-null while both addresses may remain null.
 */
package com.orange.liveboxlib.data.router.model.legacy

import com.google.gson.annotations.SerializedName

class DeviceInfoConnection {
    @SerializedName("physAddress")
    var mac: String = ""

    @SerializedName("alias")
    var alias: String = "Unknown"

    @SerializedName("active")
    var active: Boolean = false

    @SerializedName("hostName")
    var hostName: String = ""

    @SerializedName("ipAddress")
    var ip: String? = null

    @SerializedName("ipV6Address")
    var ipV6: String? = null

    /**
     * Gson writes null here for a JSON null or an unmatched enum name, which toDevice maps back to
     * UNKNOWN.
     */
    @SerializedName("interfaceType")
    var interfaceType: DeviceType? = DeviceType.UNKNOWN

    @SerializedName("lastConnection")
    var lastConnection: String? = null
}
