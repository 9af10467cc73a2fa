/*
 * Parses the general system info response string into a GeneralInfoEntity through
 * Livebox20Parser.parseMainInfoSys.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox20Parser
import com.orange.liveboxlib.data.router.model.legacy.GeneralInfoEntity
import io.reactivex.functions.Function

internal object GeneralInfoParseMapper : Function<String, GeneralInfoEntity> {
    override fun apply(it: String) = Livebox20Parser.parseMainInfoSys(it)
}
