/*
 * Wraps the ScreenElement list of a screen description as Gson reads it; the getter returns the
 * same list, not a copy.
 */
package com.orange.liveboxlib.data.nativescreen.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Elements {
    @SerializedName("ScreenElement")
    public ArrayList<ScreenElement> elements;

    public ArrayList<ScreenElement> getElements() {
        return elements;
    }
}
