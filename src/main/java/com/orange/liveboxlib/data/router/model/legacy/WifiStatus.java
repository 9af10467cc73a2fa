/*
 * Gson reads the status as "Up", "UP" or "up" (likewise for Down) and always writes "Up" or
 * "Down".
 */
package com.orange.liveboxlib.data.router.model.legacy;

import com.google.gson.annotations.SerializedName;

public enum WifiStatus {
    @SerializedName(value = "Up", alternate = {"UP", "up"})
    UP,
    @SerializedName(value = "Down", alternate = {"DOWN", "down"})
    DOWN
}
