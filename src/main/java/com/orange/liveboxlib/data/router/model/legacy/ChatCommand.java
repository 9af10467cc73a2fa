package com.orange.liveboxlib.data.router.model.legacy;

/**
 * Paths that the chat capabilities point at; each names the router resource of the same kind.
 */
public enum ChatCommand {
    CAPABILITIES_ROUTER("/API/Capabilities"),
    CAPABILITIES_DEVICE("/Capabilities"),
    GENERAL_ROUTER("/API/GeneralInfo"),
    WAN("/API/WAN"),
    WAN_DSL("/API/WAN/DSL"),
    VOIP("/API/VoIP/SIP"),
    LAN("/API/LAN/DHCP"),
    WIFI_ROUTER("/API/LAN/WIFI");

    private String value;

    ChatCommand(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
