/*
 * Maps general router information to the OK code plus its serialized text, which is the answer to
 * GENERAL_INFO_ROUTER reads in CommunicatorRouterCase.
 */
package com.orange.liveboxlib.domain.nativescreen.usecase

import com.orange.liveboxlib.data.nativescreen.model.ActionResult
import com.orange.liveboxlib.domain.nativescreen.model.GeneralInfoDiagnosis

import io.reactivex.functions.Function

import kotlin.Pair

internal object GeneralInfoMapper : Function<GeneralInfoDiagnosis, Pair<ActionResult.Code, String>> {
    override fun apply(it: GeneralInfoDiagnosis): Pair<ActionResult.Code, String> {
        return Pair(ActionResult.Code.OK, it.serialize())
    }
}
