/*
 * Builds a WifiInfo from an already parsed jsoup Document through
 * Livebox20Parser.parseWifiAccessPoint, for use as a mapping step in a stream.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox20Parser
import com.orange.liveboxlib.data.router.model.legacy.WifiInfo

import io.reactivex.functions.Function

import org.jsoup.nodes.Document

internal object ParseWifiAccessPoint : Function<Document, WifiInfo> {
    override fun apply(it: Document) = Livebox20Parser.parseWifiAccessPoint(it)
}
