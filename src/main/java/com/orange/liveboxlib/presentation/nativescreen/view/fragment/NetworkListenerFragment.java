/*
 * Implements NetworkListener's connectivity and Wi-Fi callbacks as no-ops, so a subclass overrides
 * only the events it reacts to; the class itself stays abstract.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.fragment;

import com.orange.liveboxlib.presentation.nativescreen.interfaces.NetworkListener;

public abstract class NetworkListenerFragment extends OrangeFragment implements NetworkListener {

    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onNetworkConnecting() {

    }

    @Override
    public void onNetworkDisconnected() {

    }

    @Override
    public void onWifiConnected() {

    }

    @Override
    public void onWifiDisconnected() {

    }
}
