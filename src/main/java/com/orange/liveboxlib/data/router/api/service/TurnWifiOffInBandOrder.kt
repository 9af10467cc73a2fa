/*
 * Turns off the three wifi bands one after another in an order chosen from the pair's FreqType.
 * The three Singles are held here and reached by the helper steps through their parent references.
 * The result is the WlanInterface from the last band turned off.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.FreqType
import com.orange.liveboxlib.data.router.model.legacy.WlanInterface
import io.reactivex.Single
import io.reactivex.functions.Function

internal class TurnWifiOffInBandOrder(val turnOff5Ghz: Single<WlanInterface>,
                                            val turnOff6Ghz: Single<WlanInterface>,
                                            val turnOff24Ghz: Single<WlanInterface>) : Function<Pair<FreqType, String>, Single<WlanInterface>> {

    // The band given in the pair is turned off last; a failing band is tried once more.
    override fun apply(it: Pair<FreqType, String>): Single<WlanInterface> {
        // Only the FreqType is read, and the String in the pair is ignored.
        return when (it.first) {
            // For GHZ_24 the order is 5 GHz, then 6 GHz with its errors ignored, then 2.4 GHz.
            FreqType.GHZ_24 -> turnOff5Ghz
                    .onErrorResumeNext { turnOff5Ghz }
                    .flatMap(TurnOff6GhzThen24Ghz(this))
            // For GHZ_5 the order is 2.4 GHz, then 6 GHz with its errors ignored, then 5 GHz. Any
            // other value gives 2.4 GHz, then 5 GHz with one retry, then 6 GHz, whose error is
            // passed on.
            FreqType.GHZ_5 -> turnOff24Ghz
                    .onErrorResumeNext { turnOff24Ghz }
                    .flatMap(TurnOff6GhzThen5Ghz(this))
            else -> turnOff24Ghz
                    .onErrorResumeNext { turnOff24Ghz }
                    .flatMap(TurnOff5GhzThen6Ghz(this))
        }
    }
}
