/*
 * Parses each response through Livebox96Parser.parseAddWifiRule, the same parser
 * AddWifiScheduleRuleParser uses, and returns its string.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox96Parser

import io.reactivex.functions.Function

internal object EditAccessPointParser : Function<String, String> {
    override fun apply(it: String): String {
        return Livebox96Parser.parseAddWifiRule(it)
    }
}
