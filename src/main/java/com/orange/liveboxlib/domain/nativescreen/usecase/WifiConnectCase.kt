/*
 * Connects the device to a given Wi-Fi network by forwarding stored parameters to WifiConnect.
 * Callers set them with with(), which returns the same instance for chaining, and then build the
 * Single. The values stay until with() is called again.
 */
package com.orange.liveboxlib.domain.nativescreen.usecase

import com.orange.liveboxlib.data.nativescreen.model.WifiConfig
import com.orange.liveboxlib.data.router.model.WifiSecurity
import com.orange.liveboxlib.data.util.network.WifiConnect
import com.orange.liveboxlib.domain.usecase.SingleUseCase

import io.reactivex.Single

import javax.inject.Inject

/**
 * Class to connect to a specific Wifi
 */
class WifiConnectCase @Inject constructor() : SingleUseCase<WifiConfig>() {

    @Inject
    lateinit var wifiConnect: WifiConnect

    private var ssid: String = ""
    private var password: String = ""
    private var security: WifiSecurity = WifiSecurity.WPA

    /**
     * Attempt count and the delay between attempts, in seconds, stored as Long for connect. If
     * with() is never called, the defaults are one attempt and a 10-second delay.
     */
    private var maxAttemps = 1L
    private var delayAttemps = 10L

    fun with(
        ssid: String,
        password: String,
        security: WifiSecurity,
        maxAttemps: Int = 1,
        delayAttempSeconds: Int = 10
    ): WifiConnectCase {
        this.ssid = ssid
        this.password = password
        this.security = security
        this.maxAttemps = maxAttemps.toLong()
        this.delayAttemps = delayAttempSeconds.toLong()
        return this
    }

    override fun buildUseCase(): Single<WifiConfig> {
        return wifiConnect.connect(ssid, password, security, maxAttemps, delayAttemps)
    }
}
