/*
 * Parses a raw status message into a possibly null WifiInfo with Livebox96Parser.parseWifiStatus,
 * like WifiInfoStatusMapper.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox96Parser
import com.orange.liveboxlib.data.router.model.legacy.WifiInfo

import io.reactivex.functions.Function

internal object WifiStatusMapper : Function<String, WifiInfo?> {

    override fun apply(statusMsg: String): WifiInfo? =
        Livebox96Parser.parseWifiStatus(statusMsg)
}
