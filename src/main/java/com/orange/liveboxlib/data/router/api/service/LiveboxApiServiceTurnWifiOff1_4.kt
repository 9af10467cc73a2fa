package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.WlanInterface
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * For the 5 GHz case, 6 GHz is turned off with its error swallowed. 5 GHz follows it.
 */
internal class LiveboxApiServiceTurnWifiOff1_4(val parent: LiveboxApiServiceTurnWifiOff1) : Function<WlanInterface, Single<WlanInterface>> {
    override fun apply(it: WlanInterface): Single<WlanInterface> {
        return parent.turnOff6Ghz
                .onErrorResumeNext(LiveboxApiServiceTurnWifiOff1_4_1)
                .flatMap(LiveboxApiServiceTurnWifiOff1_4_2(this))
    }
}
