/*
 * Maps a DSL diagnosis to the OK code and its serialized form; CommunicatorRouterCase uses it to
 * answer WAN_DSL reads.
 */
package com.orange.liveboxlib.domain.nativescreen.usecase

import com.orange.liveboxlib.data.nativescreen.model.ActionResult
import com.orange.liveboxlib.domain.nativescreen.model.DslDiagnosis

import io.reactivex.functions.Function

import kotlin.Pair

internal object DslMapper : Function<DslDiagnosis, Pair<ActionResult.Code, String>> {
    override fun apply(it: DslDiagnosis): Pair<ActionResult.Code, String> {
        return Pair(ActionResult.Code.OK, it.serialize())
    }
}
