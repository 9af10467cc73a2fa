/*
 * Turns an access point diagnosis into the OK code paired with its serialized text, which
 * CommunicatorRouterCase uses to answer WLAN_ACCESS_POINT reads.
 */
package com.orange.liveboxlib.domain.nativescreen.usecase

import com.orange.liveboxlib.data.nativescreen.model.ActionResult
import com.orange.liveboxlib.domain.nativescreen.model.AccessPointDetailDiagnosis

import io.reactivex.functions.Function

import kotlin.Pair

internal object AccessPointDetailMapper : Function<AccessPointDetailDiagnosis, Pair<ActionResult.Code, String>> {
    override fun apply(it: AccessPointDetailDiagnosis): Pair<ActionResult.Code, String> {
        return Pair(ActionResult.Code.OK, it.serialize())
    }
}
