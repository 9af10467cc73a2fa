/*
 * Parses the access-point status response with parseSaveWifi, the parser the channel and Wi-Fi-off
 * steps also use.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox20Parser

import io.reactivex.functions.Function

object SetAccessPointStatusParseFunction : Function<String, String> {
    override fun apply(t: String) = Livebox20Parser.parseSaveWifi(t)
}
