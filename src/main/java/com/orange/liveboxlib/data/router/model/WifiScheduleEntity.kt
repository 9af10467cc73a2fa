/*
 * Wraps a single Enabled flag that a default Gson instance serializes, and toString returns that
 * same JSON, for example {"Enabled":true}.
 */
package com.orange.liveboxlib.data.router.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable

class WifiScheduleEntity(
        @SerializedName("Enabled")
        var enabled: Boolean

) : Serializable {
    override fun serialize(): String {
        return GsonBuilder().create().toJson(this)
    }

    override fun toString(): String {
        return serialize()
    }
}
