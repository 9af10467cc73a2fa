/*
 * Builds the request parameter map that turns the Wi-Fi schedule on or off. It pairs the given
 * WifiInfo with the enabled flag fixed at construction, through Build96RequestParams.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.util.Build96RequestParams
import com.orange.liveboxlib.data.router.model.legacy.WifiInfo

import io.reactivex.functions.Function

internal class WifiScheduleParamsBuilder(private val enabled: Boolean)
    : Function<WifiInfo, Map<String, String>> {
    override fun apply(it: WifiInfo): Map<String, String> {
        return Build96RequestParams.paramsSetEnableWifiSchedule(it, enabled)
    }
}
