package com.orange.liveboxlib.data.nativescreen.model;

import com.google.gson.annotations.SerializedName;

/**
 * Kind of a ScreenElement. MIXED is never read from JSON: it marks the element built from the
 * UserOption itself when the reply has no element list.
 */
public enum ElementType {
    @SerializedName("Text")
    TEXT,
    @SerializedName("Link")
    LINK,
    @SerializedName("Image")
    IMAGE,
    @SerializedName("InputText")
    INPUT_TEXT,
    @SerializedName("UserOptions")
    USER_OPTIONS,
    @SerializedName("Mixed")
    MIXED
}
