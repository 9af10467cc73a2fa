/*
 * Lists phone line states, and each constant's value string equals its Gson name.
 */
package com.orange.liveboxlib.domain.router.model

import com.google.gson.annotations.SerializedName

enum class LineStatus(val value: String) {
    @SerializedName(value = "Up")
    UP(value = "Up"),

    @SerializedName(value = "Initializing")
    INITIALIZING(value = "Initializing"),

    @SerializedName(value = "Registering")
    REGISTERING(value = "Registering"),

    @SerializedName(value = "Unregistering")
    UNREGISTERING(value = "Unregistering"),

    @SerializedName(value = "Error")
    ERROR(value = "Error"),

    @SerializedName(value = "Testing")
    TESTING(value = "Testing"),

    @SerializedName(value = "Quiescent")
    QUIESCENT(value = "Quiescent"),

    /**
     * Through alternate, Gson also reads Down as DISABLED but always writes Disabled, so a round
     * trip turns Down into Disabled. DISABLED is also Line's default status.
     */
    @SerializedName(value = "Disabled", alternate = ["Down"])
    DISABLED(value = "Disabled"),
}
