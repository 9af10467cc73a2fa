/*
 * Delegates to Livebox20Parser.parseLogin to turn a response string into a LoginStatus that
 * CheckLoginStatus can then test.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox20Parser
import com.orange.liveboxlib.data.router.model.legacy.LoginStatus

import io.reactivex.functions.Function

internal object ParseLogin : Function<String, LoginStatus> {
    override fun apply(it: String) = Livebox20Parser.parseLogin(it)
}
