/*
 * Lets a WifiInfo pass as a Single only if it belongs to the requested access point, otherwise
 * fails with ResourceNotFoundException. A null accessPointIdx accepts every WifiInfo.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.ResourceNotFoundException
import com.orange.liveboxlib.data.router.model.legacy.FreqType
import com.orange.liveboxlib.data.router.model.legacy.WifiGuest
import com.orange.liveboxlib.data.router.model.legacy.WifiInfo
import com.orange.liveboxlib.data.util.Utils

import io.reactivex.Single
import io.reactivex.functions.Function

internal class WifiAccessPointFilter(private val accessPointIdx: String?, private val interfaceId: FreqType) :
    Function<WifiInfo, Single<WifiInfo>> {

    override fun apply(wifiInfo: WifiInfo): Single<WifiInfo> =
        accessPointIdx
            ?.let {
                when {
                    // Only the idx is lowercased before comparing with WifiGuest.GUEST_IDX. A
                    // guest match skips the MAC checks.
                    it.lowercase() == WifiGuest.GUEST_IDX ->
                        Single.just(wifiInfo)

                    // && binds tighter than ||, so the idx must match the 2.4 GHz MAC with GHZ_24,
                    // or the 5 GHz MAC with GHZ_5. A MAC match on the other band fails.
                    Utils.idxMatchBssid(it, wifiInfo.wifiFreq24.mac) && interfaceId == FreqType.GHZ_24 ||
                        Utils.idxMatchBssid(it, wifiInfo.wifiFreq5.mac) && interfaceId == FreqType.GHZ_5 ->
                        Single.just(wifiInfo)

                    else ->
                        Single.error(ResourceNotFoundException())
                }
            }
            ?: Single.just(wifiInfo)
}
