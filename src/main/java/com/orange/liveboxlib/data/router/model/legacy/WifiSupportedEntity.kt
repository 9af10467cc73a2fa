/*
 * Lists of supported channel, bandwidth and mode strings read by Gson, each defaulting to empty.
 */
package com.orange.liveboxlib.data.router.model.legacy

import com.google.gson.annotations.SerializedName

class WifiSupportedEntity {
    @SerializedName("Channel")
    var channelSupported: List<String> = listOf()

    @SerializedName("Bandwith")
    var bandwidthSupported: List<String> = listOf()

    @SerializedName("Mode")
    var modeSupported: List<String> = listOf()
}
