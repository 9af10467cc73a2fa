/*
 * Kinds of text input a field can ask for, mapped by Gson from Line, Multiline, Password,
 * InputDate and Digits.
 */
package com.orange.liveboxlib.data.nativescreen.model;

import com.google.gson.annotations.SerializedName;

public enum InputTextType {
    @SerializedName("Line")
    LINE,
    @SerializedName("Multiline")
    MULTILINE,
    @SerializedName("Password")
    PASSWORD,
    @SerializedName("InputDate")
    DATE,
    @SerializedName("Digits")
    DIGITS
}
