/*
 * Turns Wi-Fi on or off and completes once the device reports the matching state. with sets the
 * target; subscribing to buildUseCase then stores the emitter, re-enables any saved network,
 * registers a broadcast receiver and toggles Wi-Fi, and the receiver's callbacks emit true.
 * Unsubscribing unregisters the receiver.
 */
package com.orange.liveboxlib.domain.nativescreen.usecase

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.util.Log

import com.orange.liveboxlib.domain.nativescreen.util.MobileStateSharedPref
import com.orange.liveboxlib.domain.nativescreen.util.NetworkChangedReceiver
import com.orange.liveboxlib.domain.usecase.SingleUseCase

import io.reactivex.Single
import io.reactivex.SingleEmitter

import javax.inject.Inject

/**
 * Enable WIFI usecase
 *
 */
class EnableWifiCase @Inject constructor(): SingleUseCase<Boolean>() {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var wifiManager: WifiManager

    @Inject
    lateinit var mobilePrefs: MobileStateSharedPref

    /**
     * Set on each subscription and used by the receiver callbacks, so it must not be read before
     * buildUseCase is subscribed.
     */
    lateinit var emitter: SingleEmitter<Boolean>

    lateinit var networkChangeReceiver: NetworkChangedReceiver
    /**
     * Defaults to true, so without a call to with the case turns Wi-Fi on.
     */
    private var enableWifi: Boolean = true

    fun with(enable: Boolean) : EnableWifiCase{
        enableWifi = enable
        return this
    }

    override fun buildUseCase(): Single<Boolean> {
        return Single.create {
            this.emitter = it
            val mobileInfo = mobilePrefs.getMobileInfo()
            // The saved network is enabled only when both the stored mobile info and its network
            // id are non-null.
            mobileInfo?.let {
                val networkId = mobileInfo.networkId
                networkId?.let {
                    wifiManager.enableNetwork(networkId, true)
                }
            }
            // The receiver is registered before Wi-Fi is toggled so the resulting state broadcast
            // is not missed.
            networkChangeReceiver = registerReceiver(context)
            wifiManager.isWifiEnabled = enableWifi
        }
    }

    /**
     * Waits for the wifi state change
     */
    fun registerReceiver(context: Context): NetworkChangedReceiver {
        val wifiStateFilter = IntentFilter()
        wifiStateFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        wifiStateFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        networkChangeReceiver = object : NetworkChangedReceiver(ConnectivityManager.TYPE_WIFI) {
            override fun wifiConnecting() {
                //Nothing
            }

            override fun wifiConnected() {
                // A connect event completes the case only when enabling; when disabling, the case
                // waits for wifiDisconnected instead.
                if(enableWifi) emitter.onSuccess(true)
            }

            override fun wifiDisconnected() {
                if(!enableWifi) emitter.onSuccess(true)
            }

            override fun networkConnecting() {
                //Nothing
            }

            override fun networkConnected() {
                //Nothing
            }

            override fun networkDisconnected() {
                //Nothing
            }
        }
        context.registerReceiver(networkChangeReceiver, wifiStateFilter)
        return networkChangeReceiver
    }

    /**
     * Unregisters the WIFI state changed receiver
     */
    fun unregisterReceiver() {
        try {
            context.unregisterReceiver(networkChangeReceiver)
        } catch (e: IllegalArgumentException) {
            // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is
            // not registered, so a second unregister only logs.
            Log.e("EnableWifi", "Receiver already unergistered")
        }
    }

    override fun onUnsubscribe() {
        super.onUnsubscribe()
        unregisterReceiver()
    }
}
