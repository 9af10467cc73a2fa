/*
 * Parses a raw load status message into a Status with Livebox96Parser.parseLoadStatus, declaring a
 * nullable result, unlike WanLoadStatusMapper.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox96Parser
import com.orange.liveboxlib.data.router.model.legacy.Status

import io.reactivex.functions.Function

internal object WifiLoadStatusMapper : Function<String, Status?> {

    override fun apply(statusMsg: String): Status? =
        Livebox96Parser.parseLoadStatus(statusMsg)
}
