/*
 * Takes the accessPoints list from a Wi-Fi interface and hands it on as given, with no filtering
 * by type or band and no reordering.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.ShortAccessPoint
import com.orange.liveboxlib.data.router.model.legacy.WlanInterface

import io.reactivex.functions.Function

import java.util.ArrayList

internal object WifiGuestMapper : Function<WlanInterface, ArrayList<ShortAccessPoint>> {
    override fun apply(it: WlanInterface): ArrayList<ShortAccessPoint> {
        return it.accessPoints
    }
}
