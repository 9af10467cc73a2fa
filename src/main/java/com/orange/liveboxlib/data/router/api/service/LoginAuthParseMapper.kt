/*
 * Parses the authentication response string into a LoginAuth through Livebox20Parser.parseAuth,
 * which LoginAuthConsumer then stores.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox20Parser
import com.orange.liveboxlib.data.router.model.legacy.LoginAuth
import io.reactivex.functions.Function

internal object LoginAuthParseMapper : Function<String, LoginAuth> {
    override fun apply(it: String) = Livebox20Parser.parseAuth(it)
}
