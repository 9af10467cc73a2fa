/*
 * Describes a USB device by port, hid and product, and toString returns the same JSON as
 * serialize.
 */
package com.orange.liveboxlib.domain.router.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable

/**
 * Every property defaults to an empty string, so DeviceUsb() with no arguments serializes to three
 * empty-string keys rather than leaving them out.
 */
class DeviceUsb(
    @SerializedName("port")
    var port: String = "",

    @SerializedName("hid")
    var hid: String = "",

    @SerializedName("product")
    var product: String = "",

    ) : Serializable {
    override fun serialize(): String {
        return GsonBuilder().create().toJson(this)
    }

    override fun toString(): String {
        return serialize()
    }
}
