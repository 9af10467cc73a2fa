/*
 * Converts a raw login reply into a LoginStatus through Livebox96Parser.parseLogin, so the next
 * step in the chain can check it.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox96Parser
import com.orange.liveboxlib.data.router.model.legacy.LoginStatus

import io.reactivex.functions.Function

internal object LoginResponseParser : Function<String, LoginStatus> {
    override fun apply(it: String): LoginStatus = Livebox96Parser.parseLogin(it)
}
