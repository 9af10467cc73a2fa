/*
 * Turns an already parsed jsoup Document into a WifiInfo20 via Livebox20Parser.parseWifiStatus;
 * SetEditResult accepts values of that type.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox20Parser
import com.orange.liveboxlib.data.router.model.legacy.WifiInfo20

import io.reactivex.functions.Function

import org.jsoup.nodes.Document

internal object ParseWifiStatus : Function<Document, WifiInfo20> {
    override fun apply(it: Document) = Livebox20Parser.parseWifiStatus(it)
}
