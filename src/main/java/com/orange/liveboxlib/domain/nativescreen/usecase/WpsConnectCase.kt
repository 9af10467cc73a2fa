/*
 * Wraps Android's WifiManager WPS API in a Single that emits a WpsResponse. Subscribing stores the
 * emitter and starts WPS. The callback then emits SUCCESS or maps the failure reason to a
 * WpsResponse, and sets the completion flag read by isWpsComplete.
 */
package com.orange.liveboxlib.domain.nativescreen.usecase

import android.net.wifi.WifiManager
import android.net.wifi.WpsInfo

import com.orange.liveboxlib.data.nativescreen.model.WpsResponse
import com.orange.liveboxlib.domain.usecase.SingleUseCase

import io.reactivex.Single
import io.reactivex.SingleEmitter

import javax.inject.Inject

/**
 * Class to connect using Wifi WPS mode
 */
class WpsConnectCase @Inject constructor() : SingleUseCase<WpsResponse>() {
    @Inject
    lateinit var wifiManager: WifiManager

    private var mWpsSetup: Int = 0
    private var mWpsComplete = false
    lateinit var  emitter: SingleEmitter<WpsResponse>

    override fun buildUseCase(): Single<WpsResponse> {
        return Single.create{
            // Kept in a field because the callback object is created once and can reach the
            // current subscriber only through this field.
            emitter = it
            startWps()
        }
    }



    private fun startWps() {
        mWpsComplete = false
        val wpsInfo = WpsInfo()
        wpsInfo.setup = mWpsSetup
        if (!mWpsComplete) {
            wifiManager.startWps(wpsInfo, mWpsCallback)
        }
    }

    private val mWpsCallback = object : WifiManager.WpsCallback() {
        override fun onFailed(reason: Int) {
            mWpsComplete = true
            // The failure reason is used as an index into WpsResponse's declaration order, so that
            // order must line up with the reason codes; a reason beyond the last constant throws.
            emitter.onSuccess(WpsResponse.values()[reason])
        }

        override fun onSucceeded() {
            mWpsComplete = true
            emitter.onSuccess(WpsResponse.SUCCESS)
        }

        //skip here, because we don't use a pin.
        override fun onStarted(pin: String) {}

    }

    /**
     * Both onFailed and onSucceeded set this to true.
     */
    fun isWpsComplete() = mWpsComplete

}
