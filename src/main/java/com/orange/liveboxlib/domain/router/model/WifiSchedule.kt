/*
 * Carries a single enabled flag for a Wi-Fi schedule; serialize builds a default Gson instance on
 * each call and writes it under the key enabled, and toString returns that same JSON.
 */
package com.orange.liveboxlib.domain.router.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable

class WifiSchedule(@SerializedName("enabled")
                   var enabled: Boolean) : Serializable {

    override fun serialize(): String {
        return GsonBuilder().create().toJson(this)
    }

    override fun toString(): String {
        return serialize()
    }
}
