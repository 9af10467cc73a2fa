/*
 * Predicate that keeps the access points whose type is WifiType.GUEST and rejects every other
 * type, including HOME entries.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.WifiType
import com.orange.liveboxlib.data.router.model.legacy.WlanAccessPoint

import io.reactivex.functions.Predicate

internal object WifiGuestFilter : Predicate<WlanAccessPoint> {
    override fun test(it: WlanAccessPoint): Boolean {
        return it.type == WifiType.GUEST
    }
}
