/*
 * Runs the 5 GHz turn-off, retries it once on error, then turns off 6 GHz. It passes itself as
 * parent so those steps can reach the shared Singles.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.WlanInterface
import io.reactivex.Single
import io.reactivex.functions.Function

internal class TurnOff5GhzThen6Ghz(val parent: TurnWifiOffInBandOrder) : Function<WlanInterface, Single<WlanInterface>> {
    override fun apply(it: WlanInterface): Single<WlanInterface> {
        // If the retry fails or 6 GHz fails, that error ends the whole chain.
        return parent.turnOff5Ghz
                .onErrorResumeNext(Retry5GhzBefore6Ghz(this))
                .flatMap(TurnOff6GhzLast(this))
    }
}
