/*
 * Models one device attached to the router, with its addresses, interface type, names and activity
 * flag, serialized to JSON by Gson. toString returns that JSON.
 */
package com.orange.liveboxlib.domain.nativescreen.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.data.router.model.legacy.ConnectionType
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable

/**
 * Keys differ from properties: mac is "physAddress", mode is "interfaceType", name is "hostName"
 * and connected is "active".
 */
class ConnectedDeviceDiagnosis (
    @SerializedName("physAddress")
    var mac: String,
    @SerializedName("ipAddress")
    var ip: String,
    @SerializedName("interfaceType")
    var mode: ConnectionType,
    @SerializedName("ipV6Address")
    var ipV6: String,
    @SerializedName("hostName")
    var name: String,
    @SerializedName("alias")
    var alias: String,
    @SerializedName("active")
    var connected: Boolean
) : Serializable {
    override fun serialize() : String{
        return GsonBuilder().create().toJson(this)
    }

    override fun toString(): String {
        return serialize()
    }

}
