/*
 * Turns Wi-Fi broadcast intents into calls to six abstract callbacks that a subclass implements.
 * onReceive prefers the NetworkInfo extra and maps it to wifiConnected, wifiConnecting or
 * wifiDisconnected; without that extra, the intent action chooses between the Wi-Fi on/off path
 * and the network path. The network path reports connect and disconnect only when the state
 * changes, tracked in a static field shared by every instance, so all receivers see the same last
 * state. The connection type given at construction is passed to UtilNetwork to choose which
 * connection is tested.
 */
package com.orange.liveboxlib.domain.nativescreen.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.orange.liveboxlib.data.util.network.UtilNetwork;

/**
 * Received an useful params when the device changes state of network
 */
public abstract class NetworkChangedReceiver extends BroadcastReceiver
{

    private enum TypeConnection{
        DISABLED,
        ENABLED
    }
    /**
     * Null means unknown: the first connected or disconnected result after that always fires its
     * callback.
     */
    private static TypeConnection lastConnect;
    private int mTypeConnection;


    public NetworkChangedReceiver(int typeConnection){
        mTypeConnection = typeConnection;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // When this extra is present only the wifi callbacks run and the action-based paths below
        // are skipped.
        NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
        if (info != null)
        {
            if (info.isConnected())
            {
                wifiConnected();
            }
            else if (info.isConnectedOrConnecting())
            {
                wifiConnecting();
            }
            else
            {
                wifiDisconnected();
            }
        }
        else
        {
            // Actions other than these two are ignored when the NetworkInfo extra is missing.
            if (intent.getAction().equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)){
                stateNetwork(context);
            }
            else if (intent.getAction().equals(WifiManager.WIFI_STATE_CHANGED_ACTION))
            {
                stateWifi(intent, context);
            }
        }
    }

    private void stateWifi(Intent intent, Context context)
    {
        // A missing extra defaults to the unknown state; only enabled and disabled lead to
        // callbacks, and disabling clears lastConnect so the next network result is reported
        // again.
        int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
        switch (wifiState)
        {
            case WifiManager.WIFI_STATE_ENABLED:
                wifiConnected();
                break;
            case WifiManager.WIFI_STATE_DISABLED:
                wifiDisconnected();
                lastConnect = null;
                break;
        }
    }

    private void stateNetwork(Context context)
    {
        // With Wi-Fi off nothing is reported on this path.
        if(UtilWifi.isWifiEnabled(context)){//Only when the wifi is enabled
            // Connecting is checked first and reported on every broadcast, without the change
            // tracking used below.
            if (UtilNetwork.isConnectingToNetwork(context, mTypeConnection))
            {
                networkConnecting();
            }
            else if (UtilNetwork.isConnectedToNetwork(context, mTypeConnection))
            {
                // Example: two connected results in a row give one networkConnected call, because
                // the second finds lastConnect already ENABLED.
                if (lastConnect == null || lastConnect == TypeConnection.DISABLED)
                {
                    lastConnect = TypeConnection.ENABLED;
                    networkConnected();
                }
            }
            else
            {
                if (lastConnect == null || lastConnect == TypeConnection.ENABLED)
                {
                    lastConnect = TypeConnection.DISABLED;
                    networkDisconnected();
                }
            }
        }
    }


    /**
     * The network is connected
     */
    public abstract void networkConnected();

    /**
     * The network is connecting
     */
    public abstract void networkConnecting();

    /**
     * The network is disconnected
     */
    public abstract void networkDisconnected();

    /**
     * The wifi is connected
     */
    public abstract void wifiConnected();

    /**
     * The wifi is connecting
     */
    public abstract void wifiConnecting();

    /**
     * The wifi is disconnected
     */
    public abstract void wifiDisconnected();
}
