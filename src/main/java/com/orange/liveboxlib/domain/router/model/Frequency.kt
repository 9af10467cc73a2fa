/*
 * Lists Wi-Fi bands, and each value string equals the constant's Gson name, so FREQ_5GHZ.value
 * gives the same 5GHz text that appears in JSON.
 */
package com.orange.liveboxlib.domain.router.model

import com.google.gson.annotations.SerializedName

enum class Frequency(val value: String) {
    @SerializedName(value = "2.4GHz")
    FREQ_24GHZ(value = "2.4GHz"),

    @SerializedName(value = "5GHz")
    FREQ_5GHZ(value = "5GHz"),

    @SerializedName(value = "6GHz")
    FREQ_6GHZ(value = "6GHz")
}
