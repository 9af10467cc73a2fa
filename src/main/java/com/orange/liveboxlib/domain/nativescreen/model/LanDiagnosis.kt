/*
 * Carries the LAN address, subnet mask and DHCP pool bounds as Strings plus a DHCP on/off flag,
 * and serializes them with Gson under the router's key names; toString returns the same JSON.
 */
package com.orange.liveboxlib.domain.nativescreen.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable

/**
 * Data class to manipulate Lan Diagnosis
 */
class LanDiagnosis(
    @SerializedName("Address")
    var ip: String,
    @SerializedName("DHCPMaxAddress")
    var dhcpPoolEnd: String,
    @SerializedName("DHCPMinAddress")
    var dhcpPoolStart: String,
    @SerializedName("DHCPEnable")
    var dhcpStatus: Boolean,
    @SerializedName("Netmask")
    var subnetMask: String,
) : Serializable {

    override fun serialize(): String = GsonBuilder().create().toJson(this)

    override fun toString(): String = serialize()

}
