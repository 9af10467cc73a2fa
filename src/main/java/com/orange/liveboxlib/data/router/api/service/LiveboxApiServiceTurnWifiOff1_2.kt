package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.WlanInterface
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * For the 2.4 GHz case, 6 GHz is turned off with its error swallowed. 2.4 GHz follows it.
 */
internal class LiveboxApiServiceTurnWifiOff1_2(val parent: LiveboxApiServiceTurnWifiOff1) : Function<WlanInterface, Single<WlanInterface>> {
    override fun apply(it: WlanInterface): Single<WlanInterface> {
        return parent.turnOff6Ghz
                .onErrorResumeNext(LiveboxApiServiceTurnWifiOff1_2_1)
                .flatMap(LiveboxApiServiceTurnWifiOff1_2_2(this))
    }
}
