/*
 * Models one Wi-Fi schedule rule as an id, start and end strings and a list of days, and renders
 * it as JSON through Gson using the annotated keys.
 */
package com.orange.liveboxlib.domain.router.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable

class WifiRule(@SerializedName("id")
               var id: String = "",
               @SerializedName("start")
               var start: String = "",
               @SerializedName("end")
               var end: String = "",
               @SerializedName("days")
               var days: List<Day> = emptyList()) : Serializable{


    override fun serialize(): String {
        return GsonBuilder().create().toJson(this)
    }

    /**
     * Returns the JSON text, so printing or logging a rule shows its serialized form.
     */
    override fun toString(): String {
        return serialize()
    }

}
