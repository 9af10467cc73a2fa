/*
 * Converts a WifiInfo into a request parameter map by delegating to
 * Build96RequestParams.getTurnWifiOffParams, with no changes of its own.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.util.Build96RequestParams
import com.orange.liveboxlib.data.router.model.legacy.WifiInfo

import io.reactivex.functions.Function

internal object TurnWifiOffParams : Function<WifiInfo, Map<String, String>> {
    override fun apply(info: WifiInfo): Map<String, String> {
        // The map comes back from the builder as it is, so any parameter change belongs there.
        return Build96RequestParams.getTurnWifiOffParams(info)
    }
}
