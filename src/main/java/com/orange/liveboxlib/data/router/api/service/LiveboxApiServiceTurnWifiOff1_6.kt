package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.WlanInterface
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * For any other band, 5 GHz is tried twice at most. 6 GHz follows it.
 */
internal class LiveboxApiServiceTurnWifiOff1_6(val parent: LiveboxApiServiceTurnWifiOff1) : Function<WlanInterface, Single<WlanInterface>> {
    override fun apply(it: WlanInterface): Single<WlanInterface> {
        return parent.turnOff5Ghz
                .onErrorResumeNext(LiveboxApiServiceTurnWifiOff1_6_1(this))
                .flatMap(LiveboxApiServiceTurnWifiOff1_6_2(this))
    }
}
