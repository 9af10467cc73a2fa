/*
 * Text alignment choices, with Gson reading Right, Center, Left and NoText from JSON.
 */
package com.orange.liveboxlib.data.nativescreen.model;

import com.google.gson.annotations.SerializedName;

public enum AlignType {
    @SerializedName("Right")
    RIGHT,
    @SerializedName("Center")
    CENTER,
    @SerializedName("Left")
    LEFT,
    @SerializedName("NoText")
    NO_ALIGN
}
