/*
 * Stateless RxJava step that passes a raw response string through
 * Livebox96Parser.parseAddWifiRule.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox96Parser

import io.reactivex.functions.Function

internal object AddWifiRuleParser : Function<String, String> {
	override fun apply(it: String) = Livebox96Parser.parseAddWifiRule(it)
}
