/*
 * Kinds of help content: first ping, reboot and SSID.
 */
package com.orange.liveboxlib.presentation.nativescreen.model;

public enum HelpType {
    FIRST_PING, REBOOT, SSID
}
