/*
 * Carries the same fields as WifiInterface plus the list of its access points, all serialized as
 * one JSON object.
 */
package com.orange.liveboxlib.domain.router.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable

class WifiInterfaceDetail(
    @SerializedName("id")
    var id: String,

    @SerializedName("status")
    var status: APStatus,

    @SerializedName("frequency")
    var frequency: Frequency,

    @SerializedName("accessPoints")
    var accessPoints: List<AccessPoint>

) : Serializable {


    /**
     * Gson also walks accessPoints and nests each entry inside a JSON array under the key
     * accessPoints.
     */
    override fun serialize(): String {
        return GsonBuilder()
            .create().toJson(this)
    }

    override fun toString(): String {
        return serialize()
    }
}
