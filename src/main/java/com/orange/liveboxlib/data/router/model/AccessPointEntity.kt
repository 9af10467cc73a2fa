/*
 * Gson-mapped record of one access point's id, status and frequency, where toString returns the
 * same JSON as serialize.
 */
package com.orange.liveboxlib.data.router.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.domain.router.model.APStatus
import com.orange.liveboxlib.domain.router.model.Frequency
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable

class AccessPointEntity(
    @SerializedName("Id")
    var id: String,

    @SerializedName("Status")
    var status: APStatus,

    @SerializedName("Frequency")
    var frequency: Frequency,

) : Serializable{
    /**
     * A new Gson instance is built on each call, and the keys come from the SerializedName values.
     */
    override fun serialize(): String {
        return GsonBuilder().create().toJson(this)
    }

    override fun toString(): String {
        return this.serialize()
    }

}
