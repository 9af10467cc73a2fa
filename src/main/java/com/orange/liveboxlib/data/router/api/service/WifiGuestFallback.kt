package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.WifiGuest

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Swallows every error type, so downstream cannot tell a failure from a default guest.
 */
internal object WifiGuestFallback : Function<Throwable, SingleSource<out WifiGuest>> {
    override fun apply(throwable: Throwable): Single<WifiGuest> =
        /*
         * When it fails, that returns a default WifiGuest object
         */
        Single.just(WifiGuest())
}
