/*
 * Gson mapping that accepts only the exact strings "Up" and "Down", with no lower-case alternates
 * as in APStatus.
 */
package com.orange.liveboxlib.domain.router.model

import com.google.gson.annotations.SerializedName

enum class AccessPointStatus {
    @SerializedName("Up")
    UP,
    @SerializedName("Down")
    DOWN
}
