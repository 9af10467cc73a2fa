/*
 * Handles an error from the first 5 GHz turn-off by running turnOff5Ghz once more.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.WlanInterface
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal class Retry5GhzBefore6Ghz(val parent: TurnOff5GhzThen6Ghz) : Function<Throwable, SingleSource<out WlanInterface>> {
    override fun apply(it: Throwable): Single<WlanInterface> {
        // The Single is reached through TurnOff5GhzThen6Ghz to TurnWifiOffInBandOrder, and an
        // error from this second attempt is passed on.
        return parent.parent.turnOff5Ghz
    }
}
