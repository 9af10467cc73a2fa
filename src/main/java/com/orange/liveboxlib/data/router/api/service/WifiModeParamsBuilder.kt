/*
 * Builds the request parameter map that sets the Wi-Fi mode. It pairs the given WifiInfo with the
 * mode flag fixed at construction, through Build96RequestParams.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.util.Build96RequestParams
import com.orange.liveboxlib.data.router.model.legacy.WifiInfo

import io.reactivex.functions.Function

internal class WifiModeParamsBuilder(private val mode: Boolean)
    : Function<WifiInfo, Map<String, String>> {
    override fun apply(it: WifiInfo): Map<String, String> {
        return Build96RequestParams.paramsSetWifiMode(it, mode)
    }
}
