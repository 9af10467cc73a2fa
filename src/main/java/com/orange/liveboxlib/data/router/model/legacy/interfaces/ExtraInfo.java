/*
 * Key-value store contract for supplementary network details, offering put, get and clear. The
 * string constants name the WAN, DSL, LAN and Wi-Fi entries, and they can serve as keys only where
 * K accepts a String.
 */
package com.orange.liveboxlib.data.router.model.legacy.interfaces;

public interface ExtraInfo<K, V> {

    String WAN_DEFAULT_GATEWAY = "wan-default-gateway";
    String WAN_DNS_PRIMARY = "wan-dns-primary";
    String WAN_DNS_SECONDARY = "wan-dns-secondary";
    String WAN_IP = "wan-ip";
    String WAN_MODE = "wan-mode";
    String WAN_PORT_STATUS = "wan-port-status";
    String WAN_INTERNET_STATUS = "wan-internet-status";
    String LAN_PORT_NUMBER = "lan-port-number";
    String DSL_SYNC_UP = "dsl-sync-up";
    String DSL_SYNC_DOWN = "dsl-sync-down";
    String DSL_STATUS = "dsl-status";
    String DSL_MODE = "dsl-mode";
    String LAN_CONNECTED_DEVICE_N = "lan-connected-device-n";
    String LAN_PORT_STATUS = "lan-port-status";
    String WIFI_NUM_RULES = "wifi-num-rules";

    void put(K key, V value);

    V get(K key);

    void clear();
}
