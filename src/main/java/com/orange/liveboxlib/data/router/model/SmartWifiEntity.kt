/*
 * Gson-mapped Smart Wi-Fi settings, made of a GUI enable flag and an integer steering status. Both
 * serialize and toString render it to JSON through a freshly built Gson instance.
 */
package com.orange.liveboxlib.data.router.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable

class SmartWifiEntity(
    @SerializedName("SmartWifiGuiEnable")
    var smartWifiGuiEnable: Boolean,
    @SerializedName("SteeringStatus")
    var steeringStatus: Int

    ) : Serializable {
    override fun serialize(): String {
        return GsonBuilder().create().toJson(this)
    }

    override fun toString(): String {
        return this.serialize()
    }
}
