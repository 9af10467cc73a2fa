/*
 * Turns off 6 GHz, then 5 GHz. Any 6 GHz error is swallowed rather than retried, and only an error
 * from the 5 GHz step ends the chain.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.WlanInterface
import io.reactivex.Single
import io.reactivex.functions.Function

internal class TurnOff6GhzThen5Ghz(val parent: TurnWifiOffInBandOrder) : Function<WlanInterface, Single<WlanInterface>> {
    override fun apply(it: WlanInterface): Single<WlanInterface> {
        // Because the input interface is ignored, the sequence does not depend on what the
        // previous band returned.
        return parent.turnOff6Ghz
                .onErrorResumeNext(Ignore6GhzErrorBefore5Ghz)
                .flatMap(TurnOff5GhzLast(this))
    }
}
