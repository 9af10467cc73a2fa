/*
 * Maps a raw phone test reply to the string returned by Livebox96Parser.parseTestPhones.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox96Parser

import io.reactivex.functions.Function

internal object PhoneTestResponseParser : Function<String, String> {
    override fun apply(it: String): String = Livebox96Parser.parseTestPhones(it)
}
