/*
 * Reading accepts "Tus" as Tuesday and "Wen" as Wednesday besides the main names, while writing
 * always uses the main three-letter form, so a read and write round trip normalises them.
 */
package com.orange.liveboxlib.domain.router.model

import com.google.gson.annotations.SerializedName

/**
 * Gson writes the three-letter day names that isValidDayObjectFormatDDD looks for.
 */
enum class Day {
    @SerializedName(value = "Mon")
    MONDAY,

    @SerializedName(value = "Tue", alternate = ["Tus"])
    TUESDAY,

    @SerializedName(value = "Wed", alternate = ["Wen"])
    WEDNESDAY,

    @SerializedName(value = "Thu")
    THURSDAY,

    @SerializedName(value = "Fri")
    FRIDAY,

    @SerializedName(value = "Sat")
    SATURDAY,

    @SerializedName(value = "Sun")
    SUNDAY
}
