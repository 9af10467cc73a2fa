/*
 * Gson mapping of access point status strings to UP or DOWN; "NotPresent" also reads as DOWN.
 */
package com.orange.liveboxlib.domain.router.model

import com.google.gson.annotations.SerializedName

enum class APStatus {
    @SerializedName(value = "Up", alternate = ["up"])
    UP,
    @SerializedName(value = "Down", alternate = ["down", "NotPresent"])
    DOWN
}
