/*
 * Callbacks reporting network and Wi-Fi changes: connected, connecting or disconnected.
 */
package com.orange.liveboxlib.presentation.nativescreen.interfaces;

public interface NetworkListener {
    void onNetworkConnected();

    void onWifiConnected();

    void onWifiDisconnected();

    void onNetworkDisconnected();

    void onNetworkConnecting();
}
