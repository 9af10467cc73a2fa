/*
 * Groups a PhoneStatus with its Line list for JSON through serialize, which writes each Line's
 * name and status. toString is not overridden here, so it does not return JSON.
 */
package com.orange.liveboxlib.domain.router.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable

class Phones(
    @SerializedName("status")
    var status: PhoneStatus,

    @SerializedName("lines")
    var lines: List<Line>,

    ) : Serializable {
    override fun serialize(): String {
        return GsonBuilder().create().toJson(this)
    }
}
