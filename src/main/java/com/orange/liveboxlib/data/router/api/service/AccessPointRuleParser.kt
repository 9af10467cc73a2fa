package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox96Parser

import io.reactivex.functions.Function

/**
 * Maps a raw router reply to the string returned by Livebox96Parser.parseAddWifiRule.
 */
internal object AccessPointRuleParser : Function<String, String> {
    override fun apply(it: String): String = Livebox96Parser.parseAddWifiRule(it)
}
