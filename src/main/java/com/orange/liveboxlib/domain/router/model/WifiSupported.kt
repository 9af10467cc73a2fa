/*
 * Lists the channel, bandwidth and mode values a Wi-Fi interface supports, each a list of strings
 * that starts empty, and renders them as JSON.
 */
package com.orange.liveboxlib.domain.router.model

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.orange.liveboxlib.domain.router.model.interfaces.Serializable

/**
 * The Kotlin property names differ from the JSON keys, so the annotations map channelSupported to
 * channel, bandwidthSupported to bandwidth and modeSupported to mode whenever Gson reads or
 * writes.
 */
class WifiSupported(@SerializedName("channel")
                    var channelSupported: List<String> = emptyList(),
                    @SerializedName("bandwidth")
                    var bandwidthSupported: List<String> = emptyList(),
                    @SerializedName("mode")
                    var modeSupported: List<String> = emptyList()) : Serializable {

    override fun serialize(): String {
        return GsonBuilder().create().toJson(this)
    }

    override fun toString(): String {
        return serialize()
    }
}
