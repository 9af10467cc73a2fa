/*
 * Maps a WAN diagnosis to the OK code and its serialized form, which answers WAN reads in
 * CommunicatorRouterCase.
 */
package com.orange.liveboxlib.domain.nativescreen.usecase

import com.orange.liveboxlib.data.nativescreen.model.ActionResult
import com.orange.liveboxlib.domain.nativescreen.model.WanDiagnosis

import io.reactivex.functions.Function

import kotlin.Pair

internal object WanMapper : Function<WanDiagnosis, Pair<ActionResult.Code, String>> {
    override fun apply(it: WanDiagnosis): Pair<ActionResult.Code, String> {
        return Pair(ActionResult.Code.OK, it.serialize())
    }
}
