/*
 * Models a phone line with a name and a status. serialize gives its JSON, and toMap builds a
 * string map from the name.
 */
package com.orange.liveboxlib.domain.router.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable

class Line(
    @SerializedName("name")
    var name: String = "",

    @SerializedName("status")
    var status: LineStatus = LineStatus.DISABLED,

    ) : Serializable {
    override fun serialize(): String {
        return GsonBuilder().create().toJson(this)
    }

    fun toMap(): Map<String, String> {
        val map = HashMap<String, String>()
        map["Phone"] = this.name
        // Duration is always the fixed text 7000, whatever the line's name or status.
        map["Duration"] = "7000"
        return map
    }
}
