/*
 * Maps a raw schedule rule reply through Livebox96Parser.parseAddWifiRule and returns the parsed
 * string.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox96Parser

import io.reactivex.functions.Function

internal object WifiScheduleRuleParser : Function<String, String> {
    override fun apply(it: String): String {
        return Livebox96Parser.parseAddWifiRule(it)
    }
}
