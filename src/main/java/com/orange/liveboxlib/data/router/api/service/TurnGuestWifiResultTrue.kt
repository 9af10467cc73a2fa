/*
 * Maps any WlanAccessPoint emitted by the guest wifi call to true.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.WlanAccessPoint
import io.reactivex.functions.Function

/**
 * The access point's fields are never read.
 */
internal object TurnGuestWifiResultTrue : Function<WlanAccessPoint, Boolean> {
    override fun apply(it: WlanAccessPoint): Boolean {
        return true
    }
}
