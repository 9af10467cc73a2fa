/*
 * Parses the device list out of an HTML page with Livebox20Parser.parsePcList, yielding an
 * ArrayList of DeviceEntity.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox20Parser
import com.orange.liveboxlib.data.router.model.legacy.DeviceEntity
import io.reactivex.functions.Function
import org.jsoup.nodes.Document

internal object DevicesParseMapper : Function<Document, ArrayList<DeviceEntity>> {
    override fun apply(it: Document) = Livebox20Parser.parsePcList(it)
}
