package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.ResourceNotFoundException
import com.orange.liveboxlib.data.router.model.legacy.WlanInterface

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Fallback used when turning the wifi off fails with a [ResourceNotFoundException].
 * Performs the [turnOff24Ghz] request, ignores this response and performs the [turnOff5Ghz].
 * Finally maps the result to a [Boolean]. Any other error is passed on.
 */
internal class TurnWifiOffFallback(
    private val turnOff24Ghz: Single<WlanInterface>,
    private val turnOff5Ghz: Single<WlanInterface>
) : Function<Throwable, SingleSource<out Boolean>> {
    override fun apply(error: Throwable): SingleSource<out Boolean> =
        if (error is ResourceNotFoundException) {
            // The 5 GHz request starts only after the 2.4 GHz one succeeds; if 2.4 GHz fails, that
            // error ends the chain and 5 GHz is never sent.
            turnOff24Ghz
                .flatMap { turnOff5Ghz }
                .map { true }
        } else {
            Single.error(error)
        }
}
