/*
 * Parses a WAN router status message with Livebox96Parser.parseWanRouterStatus, combined with the
 * Status in a shared ref that WanStatusStore writes, so that store must run earlier.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox96Parser
import com.orange.liveboxlib.data.router.model.legacy.Status
import com.orange.liveboxlib.data.router.model.legacy.WanEntity

import io.reactivex.functions.Function

import kotlin.jvm.internal.Ref

internal class WanRouterStatusMapper(private val status: Ref.ObjectRef<Status>) :
    Function<String, WanEntity?> {

    /**
     * The ref is read on each call, so the Status stored last is used.
     */
    override fun apply(statusMsg: String): WanEntity? =
        Livebox96Parser.parseWanRouterStatus(statusMsg, status.element)
}
