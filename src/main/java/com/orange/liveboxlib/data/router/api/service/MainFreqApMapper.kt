/*
 * Takes the accessPoints list of a Wi-Fi interface and returns it as given, with no filtering,
 * sorting or conversion applied here.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.ShortAccessPoint
import com.orange.liveboxlib.data.router.model.legacy.WlanInterface

import io.reactivex.functions.Function

import java.util.ArrayList

internal object MainFreqApMapper : Function<WlanInterface, ArrayList<ShortAccessPoint>> {
    override fun apply(it: WlanInterface): ArrayList<ShortAccessPoint> {
        return it.accessPoints
    }
}
