/*
 * When the answer lacks the "ip" key, Gson leaves ip at its empty default.
 */
package com.orange.liveboxlib.data.router.model.legacy;

import com.google.gson.annotations.SerializedName;

/**
 * The public IP answer, {"ip": "..."}.
 */
public class Ip {
    @SerializedName("ip")
    private String ip = "";

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
