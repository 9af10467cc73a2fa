/*
 * Gson reads and writes these constants as "Enabled" and "Disabled".
 */
package com.orange.liveboxlib.data.router.model.legacy;

import com.google.gson.annotations.SerializedName;

public enum Toggle {
    @SerializedName("Enabled")
    ENABLED,

    @SerializedName("Disabled")
    DISABLED
}
