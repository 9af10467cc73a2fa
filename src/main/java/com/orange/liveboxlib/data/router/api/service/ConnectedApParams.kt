/*
 * Chooses which router Wi-Fi interfaces to fetch for a list of access points, then zips the
 * replies into a selector that receives this instance, and through it connectedBssid, to produce a
 * frequency and string pair.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.AccessPointEntity
import com.orange.liveboxlib.data.router.model.legacy.FreqType

import io.reactivex.Single
import io.reactivex.functions.Function

internal class ConnectedApParams(private val service: LiveboxApiService,
                                 val connectedBssid: String): Function<List<AccessPointEntity>, Single<Pair<FreqType, String>>> {
    override fun apply(wifiList: List<AccessPointEntity>): Single<Pair<FreqType, String>> {

        wifiList.forEach {
            // A null frequency never matches, so an entry without one counts as not 6 GHz.
            if (it.frequency?.value == FreqType.GHZ_6.value) {

                val mainFreq = service.internalGetWifiInterface(FreqType.GHZ_24.value)
                val subFreq = service.internalGetWifiInterface(FreqType.GHZ_5.value)
                val ap6freq = service.internalGetWifiInterface(FreqType.GHZ_6.value)
                return Single.zip(mainFreq, subFreq, ap6freq, ConnectedApTripleSelector(this))
            }
        }

        // Reached when no entry is 6 GHz, including for an empty list, so only the two lower bands
        // are requested.
        val mainFreq = service.internalGetWifiInterface(FreqType.GHZ_24.value)
        val subFreq = service.internalGetWifiInterface(FreqType.GHZ_5.value)
        return Single.zip(mainFreq, subFreq, ConnectedApDoubleSelector(this))
    }
}
