package com.orange.liveboxlib.data.router.model.legacy;

/**
 * How a LAN device reaches the router.
 */
public enum ConnectionType {
    WIFI,
    ETHERNET
}
