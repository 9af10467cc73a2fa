/*
 * Turns a raw response string into a Status through Livebox20Parser.parseStatus, the type
 * SetWanMac and SetWanTechnology consume.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox20Parser
import com.orange.liveboxlib.data.router.model.legacy.Status

import io.reactivex.functions.Function

internal object ParseRouterStatus : Function<String, Status> {
    override fun apply(it: String) = Livebox20Parser.parseStatus(it)
}
