/*
 * Gson-mapped USB device with port, identifier and product strings, each defaulting to empty,
 * whose toString returns its JSON.
 */
package com.orange.liveboxlib.data.router.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable

class DeviceUsbEntity : Serializable {
        @SerializedName("Port")
        var port: String = ""
        /**
         * Reading accepts either the UsbDev key or the Hid key, but Gson always writes this field
         * back under UsbDev.
         */
        @SerializedName("UsbDev", alternate = ["Hid"])
        var hid: String = ""
        @SerializedName("Product")
        var product: String = ""

    override fun serialize(): String {
        return GsonBuilder().create().toJson(this)
    }

    override fun toString(): String {
        return this.serialize()
    }
}
