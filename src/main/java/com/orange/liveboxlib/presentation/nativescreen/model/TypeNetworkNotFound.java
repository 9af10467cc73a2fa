/*
 * Outcome categories used when a network is not found.
 */
package com.orange.liveboxlib.presentation.nativescreen.model;

public enum TypeNetworkNotFound {
    ROUTER_ON,
    WIFI_ROUTER_ON,
    RESTART_ROUTER,
    CALL_HELP_CENTER
}
