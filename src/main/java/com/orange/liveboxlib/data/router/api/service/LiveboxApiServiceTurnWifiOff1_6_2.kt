package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.WlanInterface
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Ignores the 5 GHz result and turns off 6 GHz as the final step.
 */
internal class LiveboxApiServiceTurnWifiOff1_6_2(val parent: LiveboxApiServiceTurnWifiOff1_6) : Function<WlanInterface, Single<WlanInterface>> {
    override fun apply(it: WlanInterface): Single<WlanInterface> {
        return parent.parent.turnOff6Ghz
    }
}
