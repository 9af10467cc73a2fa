/*
 * Adapts a parsed HTML page into a DeviceConfig20 by handing it to
 * Livebox20Parser.getDeviceConfig, for use as an Rx map step.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox20Parser
import com.orange.liveboxlib.data.router.model.legacy.DeviceConfig20
import io.reactivex.functions.Function
import org.jsoup.nodes.Document

internal object BlockDeviceConfigMapper : Function<Document, DeviceConfig20> {
    override fun apply(it: Document) = Livebox20Parser.getDeviceConfig(it)
}
