/*
 * Parses the channel-change response with parseSaveWifi, as the other Wi-Fi save steps do.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox20Parser

import io.reactivex.functions.Function

object SetChannelParseFunction : Function<String, String> {
    override fun apply(t: String) = Livebox20Parser.parseSaveWifi(t)
}
