package com.orange.liveboxlib.data.router.model.legacy;

import com.google.gson.annotations.SerializedName;

/**
 * A device under parental control, in the same shape as the request that enables it.
 */
public class DeviceBlocked {
    @SerializedName("MAC")
    private String mac = "";

    @SerializedName("Status")
    private String status = "";

    public DeviceBlocked() {
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
