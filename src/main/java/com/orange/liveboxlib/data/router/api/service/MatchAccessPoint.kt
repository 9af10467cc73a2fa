/*
 * Checks a fetched WifiInfo against the requested access point index by passing its wifiFreq24 MAC
 * to Utils.idxMatchBssid; a match passes the same object on, otherwise the Single fails with
 * ResourceNotFoundException.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.ResourceNotFoundException
import com.orange.liveboxlib.data.router.model.legacy.WifiInfo
import com.orange.liveboxlib.data.util.Utils

import io.reactivex.Single
import io.reactivex.functions.Function

internal class MatchAccessPoint(val accessPointIdx: String) : Function<WifiInfo, Single<WifiInfo>> {
    override fun apply(it: WifiInfo): Single<WifiInfo> =
            if (Utils.idxMatchBssid(accessPointIdx, it.wifiFreq24.mac)) {
                Single.just(it)
            } else {
                Single.error(ResourceNotFoundException())
            }
}
