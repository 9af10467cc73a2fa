/*
 * One selectable option that Gson reads from Text, Code, Icon and Width. mParentCode has no
 * @SerializedName, so Gson maps it only under its field name. toString returns mText, which may be
 * null.
 */
package com.orange.liveboxlib.data.nativescreen.model;

import com.google.gson.annotations.SerializedName;

public class UserOptionDef {
    @SerializedName("Text")
    public String mText;

    @SerializedName("Code")
    public String mCode;

    @SerializedName("Icon")
    public String mIcon;

    @SerializedName("Width")
    public int mWidth;

    public String mParentCode;

    public UserOptionDef() {
    }

    public UserOptionDef(String code, String text, String icon) {
        this.mCode = code;
        this.mText = text;
        this.mIcon = icon;
    }

    @Override
    public String toString() {
        return mText;
    }
}
