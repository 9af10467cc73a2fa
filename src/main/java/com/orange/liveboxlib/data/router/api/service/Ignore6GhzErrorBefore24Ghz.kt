/*
 * Replaces any error from the 6 GHz turn-off with a default-constructed WlanInterface, so
 * TurnOff6GhzThen24Ghz still goes on to turn off 2.4 GHz.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.WlanInterface
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal object Ignore6GhzErrorBefore24Ghz : Function<Throwable, SingleSource<out WlanInterface>> {
    override fun apply(it: Throwable): Single<WlanInterface> {
        // The throwable is dropped here, so later steps never see why 6 GHz failed.
        return Single.just(WlanInterface())
    }
}
