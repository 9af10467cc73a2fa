/*
 * Reports whether Wi-Fi is both enabled and connected, emitting the answer two seconds later.
 */
package com.orange.liveboxlib.domain.nativescreen.usecase

import android.net.ConnectivityManager

import com.orange.liveboxlib.data.util.network.UtilNetworkManager
import com.orange.liveboxlib.domain.usecase.SingleUseCase

import io.reactivex.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Check Wifi Network Connection
 */
class CheckWifiNetworkConnectedCase @Inject constructor(): SingleUseCase<Boolean>() {

    @Inject
    lateinit var networkManager: UtilNetworkManager

    override fun buildUseCase(): Single<Boolean> {
        // The check runs when buildUseCase is called, not on subscription; the delay only holds
        // back the value already computed.
        return Single.just(checkNetworOK()).delay(2, TimeUnit.SECONDS)
    }


    private fun checkNetworOK(): Boolean {
        return networkManager.isWifiEnabled() && networkManager.isConnectedToNetwork(ConnectivityManager.TYPE_WIFI)
    }
}
