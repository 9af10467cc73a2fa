/*
 * Parses a raw status message into a Wifi with Livebox96Parser.parseWifiFullStatus, the same call
 * WifiInfoFullStatusMapper makes.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox96Parser
import com.orange.liveboxlib.data.router.model.legacy.Wifi

import io.reactivex.functions.Function

internal object WifiFullStatusMapper : Function<String, Wifi> {

    override fun apply(statusMsg: String): Wifi =
        Livebox96Parser.parseWifiFullStatus(statusMsg)
}
