/*
 * Maps a raw reboot reply to the string returned by Livebox96Parser.parseReboot.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox96Parser

import io.reactivex.functions.Function

internal object RebootResponseParser : Function<String, String> {
    override fun apply(it: String): String = Livebox96Parser.parseReboot(it)
}
