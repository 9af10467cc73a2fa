/*
 * Parses a single DeviceEntity from an HTML page through Livebox20Parser.parseDevice, as an Rx map
 * step; @Throws declares ResourceNotFoundException to Java callers.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox20Parser
import com.orange.liveboxlib.data.router.model.ResourceNotFoundException
import com.orange.liveboxlib.data.router.model.legacy.DeviceEntity
import io.reactivex.functions.Function
import org.jsoup.nodes.Document

internal object DeviceParseMapper : Function<Document, DeviceEntity> {
    @Throws(ResourceNotFoundException::class)
    override fun apply(it: Document) = Livebox20Parser.parseDevice(it)
}
