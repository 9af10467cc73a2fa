/*
 * Gson reads a JSON connection-state string into one of these constants by its serialized name.
 */
package com.orange.liveboxlib.data.router.model.legacy;

import com.google.gson.annotations.SerializedName;

public enum ConnectionState {
    @SerializedName("Connected")
    ACTIVE,
    @SerializedName("Disconnected")
    NO_ACTIVE,
    @SerializedName("Link_down?")
    UNKOWN,
    @SerializedName("Invalid")
    INVALID,
}
