/*
 * Compares a BSSID string with the requested access point index using Utils.idxMatchBssid. On a
 * match it emits the WifiInfo20 already stored in the shared reference, so an earlier step must
 * have filled it; otherwise the Single fails with ResourceNotFoundException.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.ResourceNotFoundException
import com.orange.liveboxlib.data.router.model.legacy.WifiInfo20
import com.orange.liveboxlib.data.util.Utils

import io.reactivex.Single
import io.reactivex.functions.Function

import kotlin.jvm.internal.Ref

internal class MatchEditAccessPoint(val accessPointIdx: String, val result: Ref.ObjectRef<Any?>) : Function<String, Single<WifiInfo20>> {
    override fun apply(bssid: String): Single<WifiInfo20> {
        return if (Utils.idxMatchBssid(accessPointIdx, bssid)) {
            Single.just(result.element as WifiInfo20)
        } else {
            Single.error(ResourceNotFoundException())
        }
    }
}
