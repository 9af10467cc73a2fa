/*
 * Parses a LAN status message with Livebox96Parser.parseLanStatus, adding the extra info held in a
 * shared ref that a writer such as LanExtraInfoStore fills first.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox96Parser
import com.orange.liveboxlib.data.router.model.legacy.Lan
import com.orange.liveboxlib.data.router.model.legacy.interfaces.ExtraInfo

import io.reactivex.functions.Function

import kotlin.jvm.internal.Ref

internal class LanStatusMapper(private val extraInfo: Ref.ObjectRef<ExtraInfo<String, String>>) :
    Function<String, Lan?> {

    /**
     * The ref is read on each call, not at construction, so the value stored last is the one used.
     */
    override fun apply(statusMsg: String): Lan? =
        Livebox96Parser.parseLanStatus(statusMsg, extraInfo.element)
}
