/*
 * Lists a device's schedule states, which Gson reads and writes as Blocked, NotBlocked and
 * Scheduled.
 */
package com.orange.liveboxlib.domain.router.model

import com.google.gson.annotations.SerializedName

enum class DeviceScheduleStatus {
    @SerializedName(value = "Blocked")
    BLOCKED,

    @SerializedName(value = "NotBlocked")
    NOT_BLOCKED,

    @SerializedName(value = "Scheduled")
    SCHEDULED
}
