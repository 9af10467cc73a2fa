/*
 * Parses a raw status message into a VoIp value with Livebox96Parser.parseVoIpStatus; the declared
 * result may be null.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox96Parser
import com.orange.liveboxlib.data.router.model.legacy.VoIp

import io.reactivex.functions.Function

internal object VoIpStatusMapper : Function<String, VoIp?> {

    override fun apply(statusMsg: String): VoIp? =
        Livebox96Parser.parseVoIpStatus(statusMsg)
}
