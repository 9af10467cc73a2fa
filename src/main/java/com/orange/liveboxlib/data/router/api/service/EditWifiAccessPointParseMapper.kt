/*
 * Reduces the save-WiFi response to a string through Livebox20Parser.parseSaveWifi;
 * EditWifiAccessPointResultMapper then treats an empty result as success.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox20Parser
import io.reactivex.functions.Function

internal object EditWifiAccessPointParseMapper : Function<String, String> {
    override fun apply(it: String) = Livebox20Parser.parseSaveWifi(it)
}
