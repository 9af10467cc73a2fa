/*
 * Sends each response string to Livebox96Parser.parseDeleteWifiRule and returns that parser's
 * string result.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox96Parser

import io.reactivex.functions.Function

internal object DeleteWifiScheduleRuleParser : Function<String, String> {
    override fun apply(it: String): String {
        return Livebox96Parser.parseDeleteWifiRule(it)
    }
}
