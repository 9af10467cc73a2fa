/*
 * Turns a WifiInfo into a request parameter map by handing it to
 * Build96RequestParams.paramsAddWifiRule, together with the start, end and day list fixed at
 * construction.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.util.Build96RequestParams
import com.orange.liveboxlib.data.router.model.legacy.WifiInfo
import com.orange.liveboxlib.domain.router.model.Day

import io.reactivex.functions.Function

internal class AddWifiScheduleRuleParams(private val start: String,
                                        private val end: String,
                                        private val days: List<Day>) : Function<WifiInfo, Map<String, String>> {

    /**
     * The same start, end and days are reused for every WifiInfo applied to one instance.
     */
    override fun apply(it: WifiInfo): Map<String, String> {
        return Build96RequestParams.paramsAddWifiRule(it, start, end, days)
    }
}
