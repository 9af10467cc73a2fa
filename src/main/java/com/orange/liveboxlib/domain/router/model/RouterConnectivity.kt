/*
 * Holds an internet-access flag and an optional public IP, and Gson serializes them to JSON under
 * the annotated names.
 */
package com.orange.liveboxlib.domain.router.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable

class RouterConnectivity(

    @SerializedName("internetAccess")
    var internetAccess: Boolean,

    @SerializedName("publicIp")
    var publicIp: String? = null

): Serializable {

    /**
     * A default Gson omits null fields, so a null publicIp produces only {"internetAccess":true}.
     */
    override fun serialize(): String {
        return GsonBuilder()
            .create().toJson(this)
    }

}
