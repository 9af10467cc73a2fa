/*
 * Acts as the final step after 5 GHz: it ignores the incoming interface and returns turnOff6Ghz.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.WlanInterface
import io.reactivex.Single
import io.reactivex.functions.Function

internal class TurnOff6GhzLast(val parent: TurnOff5GhzThen6Ghz) : Function<WlanInterface, Single<WlanInterface>> {
    override fun apply(it: WlanInterface): Single<WlanInterface> {
        // The Single is reached through TurnOff5GhzThen6Ghz to TurnWifiOffInBandOrder.
        return parent.parent.turnOff6Ghz
    }
}
