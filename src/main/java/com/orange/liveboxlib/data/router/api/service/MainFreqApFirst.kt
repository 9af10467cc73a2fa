/*
 * Picks the first access point of the list; on an empty list, first() throws
 * NoSuchElementException.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.WlanAccessPoint

import io.reactivex.functions.Function

internal object MainFreqApFirst : Function<List<WlanAccessPoint>, WlanAccessPoint> {
    override fun apply(it: List<WlanAccessPoint>): WlanAccessPoint {
        return it.first()
    }
}
