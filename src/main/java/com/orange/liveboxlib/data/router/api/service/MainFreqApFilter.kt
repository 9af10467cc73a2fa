/*
 * Predicate that keeps the access points whose type is WifiType.HOME and rejects every other type,
 * including guest entries.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.WifiType
import com.orange.liveboxlib.data.router.model.legacy.WlanAccessPoint

import io.reactivex.functions.Predicate

internal object MainFreqApFilter : Predicate<WlanAccessPoint> {
    override fun test(it: WlanAccessPoint): Boolean {
        return it.type == WifiType.HOME
    }
}
