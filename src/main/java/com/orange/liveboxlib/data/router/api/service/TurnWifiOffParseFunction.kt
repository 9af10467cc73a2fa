/*
 * Parses the Wi-Fi-off response with parseSaveWifi, the same parser the other Wi-Fi save steps
 * use.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox20Parser

import io.reactivex.functions.Function

object TurnWifiOffParseFunction : Function<String, String> {
    override fun apply(t: String) = Livebox20Parser.parseSaveWifi(t)
}
