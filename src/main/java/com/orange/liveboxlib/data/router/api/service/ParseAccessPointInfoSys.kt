/*
 * Parses a raw response string into a WifiInfo by delegating to Livebox20Parser.parseWifiInfoSys,
 * for use as a stream mapping step.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox20Parser
import com.orange.liveboxlib.data.router.model.legacy.WifiInfo

import io.reactivex.functions.Function

internal object ParseAccessPointInfoSys : Function<String, WifiInfo> {
    override fun apply(it: String) = Livebox20Parser.parseWifiInfoSys(it)
}
