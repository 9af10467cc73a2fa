/*
 * Describes a Wi-Fi radio interface by id, APStatus and Frequency, and prints it as JSON.
 */
package com.orange.liveboxlib.domain.router.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable

class WifiInterface(
    @SerializedName("id")
    var id: String,

    @SerializedName("status")
    var status: APStatus,

    @SerializedName("frequency")
    var frequency: Frequency

) : Serializable {

    /**
     * Builds a fresh Gson on each call. The three annotated keys match the property names.
     */
    override fun serialize(): String {
        return GsonBuilder()
            .create().toJson(this)
    }


    override fun toString(): String {
        return serialize()
    }

}
