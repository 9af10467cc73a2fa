/*
 * Describes the WAN link (technology, protocol, MAC, access flag and optional public IP) and emits
 * it as JSON.
 */
package com.orange.liveboxlib.domain.router.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable

class Wan(
    @SerializedName("connTechnology")
    var technology: String,

    @SerializedName("connProtocol")
    var protocol: String,

    @SerializedName("mac")
    var mac: String,

    @SerializedName("internetAccess")
    var internetAccess: Boolean = false,

    @SerializedName("publicIp")
    var publicIp: String? = null

) : Serializable  {

    /**
     * Some property names differ from their JSON keys: technology is written as connTechnology and
     * protocol as connProtocol. A null publicIp is dropped.
     */
    override fun serialize(): String {
        return GsonBuilder()
            .create().toJson(this)
    }

    override fun toString(): String {
        return serialize()
    }
}
