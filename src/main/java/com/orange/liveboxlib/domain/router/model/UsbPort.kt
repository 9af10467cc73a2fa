/*
 * Every field of this USB port state has a default, so UsbPort() builds a disconnected port with
 * an empty id and status DOWN.
 */
package com.orange.liveboxlib.domain.router.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable

class UsbPort(
    @SerializedName("id")
    var id: String = "",

    @SerializedName("version")
    var version: String = "",

    @SerializedName("connected")
    var connected: Boolean = false,

    @SerializedName("status")
    var status: APStatus = APStatus.DOWN

) : Serializable {



    /**
     * Empty strings are still written out, so a default port serializes with id "".
     */
    override fun serialize(): String {
        return GsonBuilder()
            .create().toJson(this)
    }

    override fun toString(): String {
        return serialize()
    }


}
