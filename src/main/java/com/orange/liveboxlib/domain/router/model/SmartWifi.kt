/*
 * Holds the Smart Wi-Fi GUI flag and an integer steering status, and renders them as JSON.
 */
package com.orange.liveboxlib.domain.router.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable

 class SmartWifi(
    @SerializedName("smartWifiGuiEnable")
    var smartWifiGuiEnable: Boolean,

    @SerializedName("steeringStatus")
    var steeringStatus: Int

) : Serializable {


    override fun serialize(): String {
        return GsonBuilder()
            .create().toJson(this)
    }

    /**
     * Returns the JSON form and builds a new Gson on each call.
     */
    override fun toString(): String {
        return serialize()
    }


}
