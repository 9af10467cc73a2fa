/*
 * Holds a wait of mSeconds seconds plus an Elements list, which Gson reads from Seconds and
 * Elements.
 */
package com.orange.liveboxlib.data.nativescreen.model;

import com.google.gson.annotations.SerializedName;

public class Wait {
	@SerializedName("Seconds")
	public int mSeconds;

    public Wait() {};

    public Wait(int seconds) {
        this.mSeconds = seconds;
    }

    @SerializedName("Elements")
    public Elements mElementList;

}
