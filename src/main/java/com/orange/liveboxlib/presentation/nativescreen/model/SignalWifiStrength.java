/*
 * Wi-Fi signal strength levels, declared from none up to high.
 */
package com.orange.liveboxlib.presentation.nativescreen.model;

public enum SignalWifiStrength {
    NONE, LOW, MEDIUM, HIGH
}
