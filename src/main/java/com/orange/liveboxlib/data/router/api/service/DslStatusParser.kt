/*
 * Stateless RxJava mapping step that turns a raw response string into a Dsl through
 * Livebox96Parser.parseDslStatus.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox96Parser
import com.orange.liveboxlib.data.router.model.legacy.Dsl

import io.reactivex.functions.Function

internal object DslStatusParser : Function<String, Dsl> {
	override fun apply(t: String): Dsl = Livebox96Parser.parseDslStatus(t)
}
