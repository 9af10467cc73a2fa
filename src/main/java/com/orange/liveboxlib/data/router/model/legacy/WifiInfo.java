/*
 * Gathers Wi-Fi state in one object: two WifiFreq band objects, an optional guest network, rule
 * and scheduling flags, and name, key, enable and bandwidth values, each with an a-prefixed twin.
 * Values are only stored and returned through public fields, getters and setters, and nothing here
 * parses JSON or reaches the router.
 */
package com.orange.liveboxlib.data.router.model.legacy;

public class WifiInfo {
    public boolean rulesAct;
    public boolean planningAct;
    public WifiFreq wifiFreq5;
    public WifiFreq wifiFreq24;
    /**
     * Stays null until a caller assigns a guest, so readers must check it before use.
     */
    public WifiGuest wifiGuest = null;
    public boolean schedulingAllowed = false;

    /**
     * Both bands start as fresh WifiFreq objects with manner SPLIT and frec null. They are
     * non-null after construction unless a caller replaces the public fields.
     */
    public WifiInfo() {
        this.wifiFreq24 = new WifiFreq();
        this.wifiFreq5 = new WifiFreq();
    }

    /**
     * These initialisers run before the constructor body even though they are declared after it.
     * The strings start empty, so their getters return null only after a setter is given null.
     */
    private boolean status = false;
    private boolean bandWidth = false;
    private String wifikey = "";
    private String aWifiKey = "";
    private String name = "";
    public String aName = "";
    private boolean wifiEnable = false;
    private boolean aWifiEnable = false;
    private int rlNum = 0;
    private String bandwidthChannel = "";
    private String aBandwidthChannel = "";

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public boolean isBandWidth() {
        return bandWidth;
    }

    public void setBandWidth(boolean bandWidth) {
        this.bandWidth = bandWidth;
    }

    public String getWifikey() {
        return wifikey;
    }

    public void setWifikey(String wifikey) {
        this.wifikey = wifikey;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getaName() {
        return aName;
    }

    public void setaName(String aName) {
        this.aName = aName;
    }

    public boolean isWifiEnable() {
        return wifiEnable;
    }

    public void setWifiEnable(boolean wifiEnable) {
        this.wifiEnable = wifiEnable;
    }

    public boolean isaWifiEnable() {
        return aWifiEnable;
    }

    public void setaWifiEnable(boolean aWifiEnable) {
        this.aWifiEnable = aWifiEnable;
    }

    public int getRlNum() {
        return rlNum;
    }

    public void setRlNum(int rlNum) {
        this.rlNum = rlNum;
    }

    public String getaWifiKey() {
        return aWifiKey;
    }

    public void setaWifiKey(String aWifiKey) {
        this.aWifiKey = aWifiKey;
    }

    public String getBandwidthChannel() {
        return bandwidthChannel;
    }

    public void setBandwidthChannel(String bandwidthChannel) {
        this.bandwidthChannel = bandwidthChannel;
    }

    public String getABandwidthChannel() {
        return aBandwidthChannel;
    }

    public void setABandwidthChannel(String aBandwidthChannel) {
        this.aBandwidthChannel = aBandwidthChannel;
    }
}
