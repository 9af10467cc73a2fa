/*
 * Plain mutable snapshot of router status for display: IP, VoIP number, firmware, ADSL, user name,
 * rates, WAN MACs, DNS, gateway, port status, flags and connectivity. There is no parsing,
 * validation or cross-field logic; setters store exactly what they receive.
 */
package com.orange.liveboxlib.data.router.model.legacy;

public class Status {

    private String ip = "";
    private String voipNumber = "";
    private String firmVersion = "";
    private String adslMode = "";
    private String adslStatus = "";
    private String nameUser = "";
    /**
     * ateUp, ateDown, velUp and velDown are kept as text defaulting to "0". Any arithmetic on them
     * needs parsing by the reader, and a setter may store non-numeric or null text.
     */
    private String ateUp = "0";
    private String ateDown = "0";
    private String velUp = "0";
    private String velDown = "0";
    private String wanMacAddress = "";
    private String wanMac24 = "";
    private String wanMac5 = "";
    private String wanDnsPrimary = "";
    private String wanDnsSecundary = "";
    private String wanDefaultGateway = "";
    private String wanPortStatus = "";
    /**
     * voipEnabled and authError are boxed Booleans defaulting to false. Their setters accept null,
     * after which unboxing the getter's result into a boolean throws NullPointerException.
     */
    private Boolean voipEnabled = false;
    private Boolean authError = false;
    /**
     * Starts at ConnectionState.UNKOWN until a caller sets the real state.
     */
    private ConnectionState connectivity = ConnectionState.UNKOWN;
    private String firmInfoConnection = "";

    /**
     * Primitive flag, so it starts false and can never be null, unlike the Boolean fields above.
     */
    private boolean isLivebox_2_0;

    public Status() {
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getVoipNumber() {
        return voipNumber;
    }

    public void setVoipNumber(String voipNumber) {
        this.voipNumber = voipNumber;
    }

    public String getFirmVersion() {
        return firmVersion;
    }

    public void setFirmVersion(String firmVersion) {
        this.firmVersion = firmVersion;
    }

    public String getFirmInfoConnection() {
        return firmInfoConnection;
    }

    public void setFirmInfoConnection(String firmInfoConnection) {
        this.firmInfoConnection = firmInfoConnection;
    }

    public String getAdslMode() {
        return adslMode;
    }

    public void setAdslMode(String adslMode) {
        this.adslMode = adslMode;
    }

    public String getAdslStatus() {
        return adslStatus;
    }

    public void setAdslStatus(String adslStatus) {
        this.adslStatus = adslStatus;
    }

    public String getNameUser() {
        return nameUser;
    }

    public void setNameUser(String nameUser) {
        this.nameUser = nameUser;
    }

    public String getAteUp() {
        return ateUp;
    }

    public void setAteUp(String ateUp) {
        this.ateUp = ateUp;
    }

    public String getAteDown() {
        return ateDown;
    }

    public void setAteDown(String ateDown) {
        this.ateDown = ateDown;
    }

    public String getVelUp() {
        return velUp;
    }

    public void setVelUp(String velUp) {
        this.velUp = velUp;
    }

    public String getVelDown() {
        return velDown;
    }

    public void setVelDown(String velDown) {
        this.velDown = velDown;
    }

    public String getWanMac24() {
        return wanMac24;
    }

    public void setWanMac24(String wanMac24) {
        this.wanMac24 = wanMac24;
    }

    public String getWanMac5() {
        return wanMac5;
    }

    public void setWanMac5(String wanMac5) {
        this.wanMac5 = wanMac5;
    }

    public String getWanMacAddress() {
        return wanMacAddress;
    }

    public void setWanMacAddress(String wanMacAddress) {
        this.wanMacAddress = wanMacAddress;
    }

    public Boolean getVoipEnabled() {
        return voipEnabled;
    }

    public void setVoipEnabled(Boolean voipEnabled) {
        this.voipEnabled = voipEnabled;
    }

    /**
     * Returns the boxed value as is, so a null stored by setAuthError comes back as null, not
     * false.
     */
    public Boolean isAuthError() {
        return this.authError;
    }

    public void setAuthError(Boolean authError) {
        this.authError = authError;
    }

    public String getWanDnsPrimary() {
        return wanDnsPrimary;
    }

    public void setWanDnsPrimary(String wanDnsPrimary) {
        this.wanDnsPrimary = wanDnsPrimary;
    }

    public String getWanDnsSecundary() {
        return wanDnsSecundary;
    }

    public void setWanDnsSecundary(String wanDnsSecundary) {
        this.wanDnsSecundary = wanDnsSecundary;
    }

    public String getWanDefaultGateway() {
        return wanDefaultGateway;
    }

    public void setWanDefaultGateway(String wanDefaultGateway) {
        this.wanDefaultGateway = wanDefaultGateway;
    }

    public String getWanPortStatus() {
        return wanPortStatus;
    }

    public void setWanPortStatus(String wanPortStatus) {
        this.wanPortStatus = wanPortStatus;
    }

    public ConnectionState getConnectivity() {
        return connectivity;
    }

    public void setConnectivity(ConnectionState connectivity) {
        this.connectivity = connectivity;
    }

    public boolean isLivebox_2_0() {
        return isLivebox_2_0;
    }

    public void setLivebox_2_0(boolean livebox_2_0) {
        isLivebox_2_0 = livebox_2_0;
    }
}
