/*
 * A bare holder of the form's values: each getter returns and each setter stores its field as
 * given, with no check or conversion. Strings start empty, flags false and numbers zero, so a new
 * object reads without nulls, but a null passed to a setter is kept.
 */
package com.orange.liveboxlib.data.router.model.legacy;

/**
 * The Livebox 2.0 wireless form as read from its page; it is sent back whole when the access point
 * is edited. The BSSID comes from the infosys page.
 */
public class WifiInfo20 {

    /**
     * Kept with the form fields, so it goes back with them when the object is sent whole.
     */
    private String sessionId = "";
    private String password = "";
    private String ssid = "";
    private String bssid = "";
    private boolean wifiEnabled;
    private boolean showSsid;
    private boolean easyPairing;
    private boolean wpsEnabled;
    /**
     * Raw integer codes from the form; nothing here checks their range or maps them to names.
     */
    private int mode;
    private int channel;
    private int security;
    /**
     * Held as a long, so a PIN taken from text loses any leading zeros once it is stored here.
     */
    private long wpsPin;

    /**
     * Starts every field at its default; the fields are then set one by one through the setters.
     */
    public WifiInfo20() {
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getBssid() {
        return bssid;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public boolean isWifiEnabled() {
        return wifiEnabled;
    }

    public void setWifiEnabled(boolean wifiEnabled) {
        this.wifiEnabled = wifiEnabled;
    }

    public boolean isShowSsid() {
        return showSsid;
    }

    public void setShowSsid(boolean showSsid) {
        this.showSsid = showSsid;
    }

    public boolean isEasyPairing() {
        return easyPairing;
    }

    public void setEasyPairing(boolean easyPairing) {
        this.easyPairing = easyPairing;
    }

    public boolean isWpsEnabled() {
        return wpsEnabled;
    }

    public void setWpsEnabled(boolean wpsEnabled) {
        this.wpsEnabled = wpsEnabled;
    }

    /** The page's MAC filter flag; nothing reads it back, so it is not kept. */
    public void setMacFilter(boolean macFilter) {
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getSecurity() {
        return security;
    }

    public void setSecurity(int security) {
        this.security = security;
    }

    public long getWpsPin() {
        return wpsPin;
    }

    public void setWpsPin(long wpsPin) {
        this.wpsPin = wpsPin;
    }
}
