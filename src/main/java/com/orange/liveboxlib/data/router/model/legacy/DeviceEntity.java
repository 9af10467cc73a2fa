/*
 * Holds one network device's details: an IPv4 address kept as four separate octet strings, an
 * optional IPv6 address, a MAC, an index and some connection flags. setIp splits a dotted address
 * into the four octet fields, getIpV4 joins them back, and getIpToString prefers IPv6 when it is
 * set. Text fields start as empty strings rather than null, and the internet and wifi flags start
 * true.
 */
package com.orange.liveboxlib.data.router.model.legacy;

import android.text.TextUtils;

public class DeviceEntity extends DeviceParent {

    private boolean active;
    private boolean internetOn = true;
    private boolean fromWifi = true;
    private String from = "", ip1 = "", ip2 = "", ip3 = "", ip4 = "", ipV6 = "", index = "", plyID = "", macAddress = "", lastConnection = "";

    public boolean isInternetOn() {
        return internetOn;
    }

    public void setInternetOn(boolean internetOn) {
        this.internetOn = internetOn;
    }


    public String getIp1() {
        return ip1;
    }

    public void setIp1(String ip1) {
        this.ip1 = ip1;
    }

    public String getIp2() {
        return ip2;
    }

    public void setIp2(String ip2) {
        this.ip2 = ip2;
    }

    public String getIp3() {
        return ip3;
    }

    public void setIp3(String ip3) {
        this.ip3 = ip3;
    }

    public String getIp4() {
        return ip4;
    }

    public void setIp4(String ip4) {
        this.ip4 = ip4;
    }

    public String getIpV4() {
        // Only the first octet decides emptiness. If ip1 is empty the result is an empty string;
        // otherwise all four parts are joined, e.g. 192, 168, 1, 10 gives 192.168.1.10.
        return getIp1().isEmpty() ? "" : getIp1() + "." + getIp2() + "." + getIp3() + "." + getIp4();
    }

    public void setIp(String ip) {
        // The dot is escaped because split takes a regex, and a bare dot would match every
        // character.
        String digitos[] = ip.split("\\.");

        // Input that does not split into exactly four parts, such as 10.0.1 or an IPv6 string,
        // leaves the old octets untouched. A null ip throws NullPointerException.
        if (digitos.length == 4) {
            setIp1(digitos[0]);
            setIp2(digitos[1]);
            setIp3(digitos[2]);
            setIp4(digitos[3]);
        }
    }

    public String getIpToString() {
        // TextUtils.isEmpty treats null and empty alike, so a null ipV6 also falls back to the
        // IPv4 form.
        if (!TextUtils.isEmpty(this.ipV6)) {
            return this.ipV6;
        } else {
            return getIpV4();
        }
    }

    public String getIpV6() {
        return ipV6;
    }

    public void setIpV6(String ipV6) {
        this.ipV6 = ipV6;
    }

    public String getPlyID() {
        return plyID;
    }

    public void setPlyID(String plyID) {
        this.plyID = plyID;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public boolean isFromWifi() {
        return fromWifi;
    }

    public void setFromWifi(boolean fromWifi) {
        this.fromWifi = fromWifi;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getMac() {
        return macAddress;
    }

    public void setMac(String mac) {
        this.macAddress = mac;
    }


    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setLastConnection(String lastConnection){
        this.lastConnection = lastConnection;
    }

    public String getLastConnection() {
        return lastConnection;
    }
}
