/*
 * Reads whether a USB eject succeeded from an HTML page through Livebox20Parser.parseEjectUsb.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox20Parser
import io.reactivex.functions.Function
import org.jsoup.nodes.Document

internal object EjectUsbParseMapper : Function<Document, Boolean> {
    override fun apply(it: Document) = Livebox20Parser.parseEjectUsb(it)
}
