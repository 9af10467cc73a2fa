package com.orange.liveboxlib.domain.router.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads and writes the router's "Enabled"/"Disabled" spelling.
 */
enum class PhoneStatus {
    @SerializedName(value = "Enabled")
    ENABLED,

    @SerializedName(value = "Disabled")
    DISABLED
}
