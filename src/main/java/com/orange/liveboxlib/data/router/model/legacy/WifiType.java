package com.orange.liveboxlib.data.router.model.legacy;

import com.google.gson.annotations.SerializedName;

/**
 * The main access point of a band or its guest one.
 */
public enum WifiType {
    @SerializedName(value = "Home", alternate = {"HOME"})
    HOME,
    @SerializedName(value = "Guest", alternate = {"GUEST"})
    GUEST
}
