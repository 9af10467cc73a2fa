/*
 * Maps a VoIP diagnosis to the OK code and its serialized form, which answers VOIP reads in
 * CommunicatorRouterCase.
 */
package com.orange.liveboxlib.domain.nativescreen.usecase

import com.orange.liveboxlib.data.nativescreen.model.ActionResult
import com.orange.liveboxlib.domain.nativescreen.model.VoipDiagnosis

import io.reactivex.functions.Function

import kotlin.Pair

internal object VoipMapper : Function<VoipDiagnosis, Pair<ActionResult.Code, String>> {
    override fun apply(it: VoipDiagnosis): Pair<ActionResult.Code, String> {
        return Pair(ActionResult.Code.OK, it.serialize())
    }
}
