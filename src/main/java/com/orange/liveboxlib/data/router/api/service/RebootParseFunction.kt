/*
 * Maps raw reboot response text through Livebox20Parser.parseReboot as an RxJava map step.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox20Parser

import io.reactivex.functions.Function

object RebootParseFunction : Function<String, String> {
    override fun apply(t: String) = Livebox20Parser.parseReboot(t)
}
