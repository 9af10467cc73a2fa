/*
 * Parses a raw response string into a WifiInfo using Livebox20Parser.parseWifiInfoSys, the same
 * call that ParseAccessPointInfoSys and ParseWifiInterface make.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox20Parser
import com.orange.liveboxlib.data.router.model.legacy.WifiInfo

import io.reactivex.functions.Function

internal object ParseWifiInfoSys : Function<String, WifiInfo> {
    override fun apply(it: String) = Livebox20Parser.parseWifiInfoSys(it)
}
