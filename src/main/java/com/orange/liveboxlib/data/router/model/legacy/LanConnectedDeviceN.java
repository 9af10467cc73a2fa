package com.orange.liveboxlib.data.router.model.legacy;

/**
 * A LAN device as the 2.1/2.2 router page lists it. The parser writes the fields directly; strings
 * start empty, since the page gives no IPv6 address.
 */
public class LanConnectedDeviceN {
    public String name = "";
    public String alias = "";
    public String mac = "";
    public String ip = "";
    public String ipV6 = "";
    public boolean connected;
    public ConnectionType mode = ConnectionType.ETHERNET;

    public LanConnectedDeviceN() {
    }
}
