/*
 * Display model of one scanned Wi-Fi network: its SSID, raw signal level and capability string.
 * createFrom copies these three values straight from an Android ScanResult.
 */
package com.orange.liveboxlib.presentation.nativescreen.model;

import android.net.wifi.ScanResult;

public class WifiNetwork {

    public String nameSsid;
    /**
     * Holds ScanResult.level, a dBm value, which ListNetworksAdapter converts to a percentage
     * before sorting.
     */
    public Integer signalNetwork;

    public String openNetwork;//WEP, WPA2... if !open

    public WifiNetwork(String nameSsid, int signalNetwork, String openNetwork) {
        this.nameSsid = nameSsid;
        this.signalNetwork = signalNetwork;
        this.openNetwork = openNetwork;
    }

    public static WifiNetwork createFrom(ScanResult result){
        return new WifiNetwork(result.SSID, result.level, result.capabilities );
    }
}
