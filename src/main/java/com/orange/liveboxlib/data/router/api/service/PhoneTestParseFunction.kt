/*
 * Adapts the phone-test response text into a Boolean through Livebox20Parser, for use as an RxJava
 * map step.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox20Parser

import io.reactivex.functions.Function

object PhoneTestParseFunction : Function<String, Boolean> {
    override fun apply(t: String) = Livebox20Parser.parsePhoneTest(t)
}
