/*
 * Holds three required notification flags, an optional login flag and an email address, serialized
 * to JSON by Gson for serialize and toString.
 */
package com.orange.liveboxlib.domain.router.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable

class NotificationConfig(
    @SerializedName("lostCalls")
    var lostCalls: Boolean,

    @SerializedName("ipChanged")
    var ipChanged: Boolean,

    @SerializedName("newLanDevice")
    var newLanDevice: Boolean,

    @SerializedName("newLoginGui")
    var newLoginGui: Boolean? = null,

    @SerializedName("emailAddress")
    var email: String = "",

    ) : Serializable {
    override fun serialize(): String {
        return GsonBuilder().create().toJson(this)
    }

    override fun toString(): String {
        return serialize()
    }
}
