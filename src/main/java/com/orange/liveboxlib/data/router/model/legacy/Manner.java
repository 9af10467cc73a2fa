package com.orange.liveboxlib.data.router.model.legacy;

import com.google.gson.annotations.SerializedName;

/**
 * Whether the 2.4 and 5 GHz access points are split or share one name. valueOf reads the constant
 * name, Gson the router's spelling.
 */
public enum Manner {
    @SerializedName(value = "Split", alternate = {"SPLIT"})
    SPLIT,
    @SerializedName(value = "Combined", alternate = {"COMBINED"})
    COMBINED
}
