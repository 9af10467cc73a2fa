/*
 * Parses a raw status message into a WifiInfo with Livebox96Parser.parseWifiStatus; the declared
 * result is nullable, as in WifiStatusMapper.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox96Parser
import com.orange.liveboxlib.data.router.model.legacy.WifiInfo

import io.reactivex.functions.Function

internal object WifiInfoStatusMapper : Function<String, WifiInfo?> {

    override fun apply(statusMsg: String): WifiInfo? =
        Livebox96Parser.parseWifiStatus(statusMsg)
}
