/*
 * Maps any WlanInterface from a wifi turn-off to true, without reading its fields.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.WlanInterface
import io.reactivex.functions.Function

internal object TurnWifiOffResultTrue : Function<WlanInterface, Boolean> {
    override fun apply(it: WlanInterface): Boolean {
        return true
    }
}
