/*
 * Takes the voIpLines list from a VoIp result without filtering it, so an empty list still passes
 * through here.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.VoIp
import com.orange.liveboxlib.domain.router.model.Line

import io.reactivex.functions.Function

internal object PhoneTestLinesMapper : Function<VoIp, List<Line>> {
    override fun apply(it: VoIp): List<Line> {
        return it.voIpLines
    }
}
