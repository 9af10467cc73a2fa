/*
 * Parses a raw load status message into a non-null Status with Livebox96Parser.parseLoadStatus,
 * the same parser WifiLoadStatusMapper calls.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox96Parser
import com.orange.liveboxlib.data.router.model.legacy.Status

import io.reactivex.functions.Function

internal object WanLoadStatusMapper : Function<String, Status> {

    override fun apply(statusMsg: String): Status =
        Livebox96Parser.parseLoadStatus(statusMsg)
}
