/*
 * Sends each response string to Livebox96Parser.parseAddWifiRule and returns whatever string that
 * parser yields.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox96Parser

import io.reactivex.functions.Function

internal object AddWifiScheduleRuleParser : Function<String, String> {
    override fun apply(it: String): String {
        return Livebox96Parser.parseAddWifiRule(it)
    }
}
