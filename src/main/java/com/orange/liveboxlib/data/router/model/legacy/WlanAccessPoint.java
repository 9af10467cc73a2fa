/*
 * Models one wireless access point as Gson reads it from router JSON: SSID, BSSID, password,
 * channel and bandwidth settings, status, mode, type and manner. idx and bssid are linked through
 * Utils helpers: the id constructor derives bssid from the id, setIdx stores a converted value,
 * and getIdx derives one from bssid when idx is empty. getUpdateInfo turns the editable settings
 * into a String map whose keys repeat the JSON labels. toCapabilityInfo gives a read-only
 * descriptor, and toCapabilityChat gives none.
 */
package com.orange.liveboxlib.data.router.model.legacy;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.orange.liveboxlib.data.router.model.legacy.capabilities.CapabilityInfoRouter;
import com.orange.liveboxlib.data.router.model.legacy.capabilities.ICapInfoRouter;
import com.orange.liveboxlib.data.util.Utils;
import com.orange.liveboxlib.domain.router.model.APStatus;

import java.util.HashMap;
import java.util.Map;

public class WlanAccessPoint implements ICapInfoRouter {

    @SerializedName("BSSID")
    private String bssid;
    @SerializedName("SSID")
    private String ssid;
    @SerializedName("SSIDAdvertisementEnabled")
    private boolean ssidAdvertisementEnabled;
    @SerializedName("idx")
    private String idx;
    @SerializedName("Status")
    private APStatus status;
    @SerializedName("Password")
    private String password;

    @SerializedName("ChannelConf")
    private String channelConf;
    @SerializedName("Channel")
    private int channel;

    @SerializedName("BandwithConf")
    private String bandwidthConf;
    @SerializedName("Bandwith")
    private String bandwidth;

    @SerializedName("SchedulingAllowed")
    private boolean schedulingAllowed;
    @SerializedName("Mode")
    private String mode;
    @SerializedName("Type")
    private WifiType type;
    @SerializedName("Manner")
    private Manner manner;

    /**
     * idx starts empty, so getIdx derives its value from bssid until idx is set. Gson uses this
     * constructor too, then overwrites idx if the JSON has one.
     */
    public WlanAccessPoint() {
        idx = "";
    }

    /**
     * bssid is computed from the given id with Utils.addColonToBssid, so both fields are set
     * together.
     */
    public WlanAccessPoint(FreqType type, String accessPointId) {
        idx = accessPointId;
        bssid = Utils.addColonToBssid(idx);
    }

    public String getIdx() {
        // TextUtils.isEmpty covers both null and empty, so either case falls back to bssid passed
        // through Utils.removeColonFromBssid.
        if (TextUtils.isEmpty(idx)) {
            return Utils.removeColonFromBssid(bssid);
        }
        return idx;
    }

    public void setIdx(String idx) {
        // The argument is converted before it is stored, so getIdx may return a different string
        // than the one passed in.
        this.idx = Utils.removeColonFromBssid(idx);
    }

    public String getBssid() {
        return bssid;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public WifiType getType() {
        return type;
    }

    public void setType(WifiType type) {
        this.type = type;
    }

    public APStatus getStatus() {
        return status;
    }

    public void setStatus(APStatus status) {
        this.status = status;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getChannelConf() {
        return channelConf;
    }

    public void setChannelConf(String channel) {
        this.channelConf = channel;
    }

    public int getChannelConfInteger() {
        // Returns the configured channel as a number only when channelConf is non-empty and all
        // digits; for example, "36" gives 36. Null, empty or any non-digit text gives 0.
        if (!TextUtils.isEmpty(channelConf) && TextUtils.isDigitsOnly(channelConf)) {
            return Integer.parseInt(channelConf);
        }
        return 0;
    }

    public String getBandwidth() {
        return bandwidth;
    }

    public void setBandwidth(String bandwidth) {
        this.bandwidth = bandwidth;
    }

    public String getBandwidthConf() {
        return bandwidthConf;
    }

    public void setBandwidthConf(String bandwidthConf) {
        this.bandwidthConf = bandwidthConf;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public boolean isSchedulingAllowed() {
        return schedulingAllowed;
    }

    public void setSchedulingAllowed(boolean schedulingAllowed) {
        this.schedulingAllowed = schedulingAllowed;
    }

    public Manner getManner() {
        return manner;
    }

    public void setManner(Manner manner) {
        this.manner = manner;
    }

    public Map<String, String> getUpdateInfo() {
        Map<String, String> params = new HashMap<>();

        // Any status other than UP, including null, is sent as "Down". The other values go in as
        // they are, including nulls, which HashMap accepts.
        params.put("Status", this.status == APStatus.UP ? "Up" : "Down");
        params.put("SSID", this.ssid);
        params.put("Password", this.password);
        params.put("ChannelConf", this.channelConf);
        // The key keeps the BandwithConf spelling used by the field's JSON label.
        params.put("BandwithConf", this.bandwidthConf);
        params.put("Mode", this.mode);

        return params;
    }

    /**
     * Builds a one-entry map from the given duration; no field of this access point is read.
     */
    public Map<String, String> getTempSwitchOnInfo(String duration) {
        Map<String, String> params = new HashMap<>();
        params.put("Duration", duration);
        return params;
    }

    @Override
    public CapabilityInfoRouter toCapabilityInfo() {
        return new CapabilityInfoRouter(getClass().getSimpleName(), OperationType.R_MODE, Resource.WLAN_ACCESS_POINT);
    }

    @Override
    public String getJsonValue(Context context) {
        return null;
    }

    /**
     * Returns null, so callers asking for a chat descriptor must handle its absence.
     */
    @Override
    public CapabilityInfoRouter toCapabilityChat() {
        return null;
    }
}
