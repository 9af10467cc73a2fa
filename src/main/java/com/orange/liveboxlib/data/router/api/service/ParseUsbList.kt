/*
 * Extracts the USB device list from an already parsed jsoup Document through
 * Livebox20Parser.parseUsbList; the result matches the input type of IdentityUsbList.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox20Parser
import com.orange.liveboxlib.data.router.model.legacy.Usb

import io.reactivex.functions.Function

import java.util.ArrayList

import org.jsoup.nodes.Document

internal object ParseUsbList : Function<Document, ArrayList<Usb>> {
    override fun apply(it: Document) = Livebox20Parser.parseUsbList(it)
}
