/*
 * Reads WAN status from an already parsed jsoup Document via Livebox20Parser.parseWanStatus,
 * yielding the same Status type that ParseRouterStatus produces.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox20Parser
import com.orange.liveboxlib.data.router.model.legacy.Status

import io.reactivex.functions.Function

import org.jsoup.nodes.Document

internal object ParseWanStatus : Function<Document, Status> {
    override fun apply(it: Document) = Livebox20Parser.parseWanStatus(it)
}
