/*
 * Maps a raw Wi-Fi activation reply through Livebox96Parser.parseAddWifiRule, the same parse used
 * for access point rules.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox96Parser

import io.reactivex.functions.Function

internal object WifiActivationRuleParser : Function<String, String> {
    override fun apply(it: String): String = Livebox96Parser.parseAddWifiRule(it)
}
