/*
 * Plain holder for guest Wi-Fi settings: identifier, BSSID, SSID, password, enable flag, manner
 * and two timers, reached through getters and setters. The constructor fills defaults, and
 * getPassword substitutes a fixed value when none has been set.
 */
package com.orange.liveboxlib.data.router.model.legacy;

public class WifiGuest {
    /**
     * Public and non-final, so reassigning it changes the idx only of guests built afterwards,
     * since the constructor copies it at that moment.
     */
    public static String GUEST_IDX = "wlguest";

    private String idx;
    private String bssid;
    private String ssid;
    private String password;
    private boolean guestEnabled;
    private Manner manner;
    private int activationTime;
    private int remainingTime;

    /**
     * Defaults differ from WifiFreq: manner starts as COMBINED here, and both timers start at -1
     * until a caller sets them.
     */
    public WifiGuest() {
        idx = GUEST_IDX;
        bssid = null;
        ssid = "";
        manner = Manner.COMBINED;
        activationTime = -1;
        remainingTime = -1;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getIdx() {
        return idx;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    public String getBssid() {
        return bssid;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public String getPassword() {
        // The constructor never sets password, so it may still be null here. A null or empty
        // password returns the fixed "invitado".
        if (password == null || password.isEmpty()) {
            return "invitado";
        } else{
            return password;
        }
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isGuestEnabled() {
        return guestEnabled;
    }

    public void setGuestEnabled(boolean guestEnabled) {
        this.guestEnabled = guestEnabled;
    }

    public int getActivationTime() {
        return activationTime;
    }

    public void setActivationTime(int activationTime) {
        this.activationTime = activationTime;
    }

    public int getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(int remainingTime) {
        this.remainingTime = remainingTime;
    }

    public Manner getManner() {
        return manner;
    }

    public void setManner(Manner manner) {
        this.manner = manner;
    }
}
