/*
 * Maps a LAN diagnosis to the OK code and its serialized form, which CommunicatorRouterCase uses
 * for LAN resource reads.
 */
package com.orange.liveboxlib.domain.nativescreen.usecase

import com.orange.liveboxlib.data.nativescreen.model.ActionResult
import com.orange.liveboxlib.domain.nativescreen.model.LanDiagnosis

import io.reactivex.functions.Function

import kotlin.Pair

internal object LanMapper : Function<LanDiagnosis, Pair<ActionResult.Code, String>> {
    override fun apply(it: LanDiagnosis): Pair<ActionResult.Code, String> {
        return Pair(ActionResult.Code.OK, it.serialize())
    }
}
