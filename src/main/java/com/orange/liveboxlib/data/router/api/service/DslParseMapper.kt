/*
 * Turns a raw response string into a Dsl quality object through
 * Livebox20Parser.parseDslQualityParams.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox20Parser
import com.orange.liveboxlib.data.router.model.legacy.Dsl
import io.reactivex.functions.Function

internal object DslParseMapper : Function<String, Dsl> {
    override fun apply(it: String) = Livebox20Parser.parseDslQualityParams(it)
}
