/*
 * Bundles WAN link facts, the live technology and protocol alongside their configured
 * counterparts, with the MAC and IP addresses, gateway and DNS servers, and serializes them with
 * Gson under the router's key names. Most values are plain Strings as received; only
 * connectionState has its own type. toString returns the JSON.
 */
package com.orange.liveboxlib.domain.nativescreen.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.data.router.model.legacy.ConnectionState
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable

/**
 * Data class to manipulate Wan Diagnosis info
 *
 */
class WanDiagnosis(
    @SerializedName("Technology")
    var technology: String,
    @SerializedName("TechnologyConf")
    var technologyConf: String,
    @SerializedName("Protocol")
    var protocol: String,
    @SerializedName("ProtocolConf")
    var protocolConf: String,
    @SerializedName("LinkState")
    var linkState: String,
    @SerializedName("MACAddress")
    var macAddress: String,
    @SerializedName("ConnectionState")
    var connectionState: ConnectionState,
    @SerializedName("IPAddress")
    var ipAddress: String,
    @SerializedName("RemoteGateway")
    var remoteGateway: String,
    @SerializedName("DnsPrimary")
    var dnsPrimary: String,
    @SerializedName("DnsSecondary")
    var dnsSecondary: String
) : Serializable {

    /**
     * Each call creates a default Gson, so characters such as < or = inside string values are
     * escaped as Unicode sequences in the output.
     */
    override fun serialize(): String = GsonBuilder().create().toJson(this)

    override fun toString(): String = serialize()

}
