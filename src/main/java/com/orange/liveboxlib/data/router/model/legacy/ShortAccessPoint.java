/*
 * Gson-mapped summary of an access point: index, BSSID, SSID, status and remaining duration. The
 * index falls back to the colon-stripped BSSID when empty, and getStatusInfo builds a status
 * request body from a WifiMode.
 */
package com.orange.liveboxlib.data.router.model.legacy;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.orange.liveboxlib.data.util.Utils;
import com.orange.liveboxlib.domain.router.model.APStatus;

import java.util.HashMap;
import java.util.Map;

public class ShortAccessPoint {

    @SerializedName("Idx")
    private String idx = "";

    @SerializedName("BSSID")
    private String bssid;

    @SerializedName("SSID")
    private String ssid;

    @SerializedName("Status")
    private APStatus status;

    /**
     * Stays -1 when the JSON has no RemainingDuration, because the field initializer runs in the
     * no-argument constructor.
     */
    @SerializedName("RemainingDuration")
    private int remainingDuration = -1;

    public ShortAccessPoint() {
    }

    public static Map<String, String> getStatusInfo(WifiMode wifiMode) {
        Map<String, String> status = new HashMap<>();
        // A single-entry map: WifiMode.OFF gives "Down", and any other mode, null included, gives
        // "Up".
        status.put("Status", wifiMode == WifiMode.OFF ? "Down" : "Up");

        return status;
    }

    public String getIdx() {
        // Gson writes idx directly, without going through setIdx. A JSON Idx is therefore returned
        // as received, while an empty one is derived from bssid through
        // Utils.removeColonFromBssid.
        if (TextUtils.isEmpty(idx)) {
            return Utils.removeColonFromBssid(bssid);
        }

        return idx;
    }

    public void setIdx(String id) {
        idx = Utils.removeColonFromBssid(id);
    }

    public String getBssid() {
        return bssid;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public APStatus getStatus() {
        return status;
    }

    public void setStatus(APStatus status) {
        this.status = status;
    }

    public int getRemainingDuration() {
        return remainingDuration;
    }

    public void setRemainingDuration(int remainingDuration) {
        this.remainingDuration = remainingDuration;
    }

}
