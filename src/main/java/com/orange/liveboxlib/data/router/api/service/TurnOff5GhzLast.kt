/*
 * Acts as the final step after 6 GHz: it ignores the incoming interface and returns turnOff5Ghz.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.WlanInterface
import io.reactivex.Single
import io.reactivex.functions.Function

internal class TurnOff5GhzLast(val parent: TurnOff6GhzThen5Ghz) : Function<WlanInterface, Single<WlanInterface>> {
    override fun apply(it: WlanInterface): Single<WlanInterface> {
        // The Single is reached through TurnOff6GhzThen5Ghz to TurnWifiOffInBandOrder.
        return parent.parent.turnOff5Ghz
    }
}
