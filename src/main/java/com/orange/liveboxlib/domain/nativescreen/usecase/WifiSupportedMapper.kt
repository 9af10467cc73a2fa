/*
 * Maps the Wi-Fi supported diagnosis to the OK code plus its serialized text, which is the answer
 * to WIFI_SUPPORTED reads in CommunicatorRouterCase.
 */
package com.orange.liveboxlib.domain.nativescreen.usecase

import com.orange.liveboxlib.data.nativescreen.model.ActionResult
import com.orange.liveboxlib.domain.nativescreen.model.WifiSupportedDiagnosis

import io.reactivex.functions.Function

import kotlin.Pair

internal object WifiSupportedMapper : Function<WifiSupportedDiagnosis, Pair<ActionResult.Code, String>> {
    override fun apply(it: WifiSupportedDiagnosis): Pair<ActionResult.Code, String> {
        return Pair(ActionResult.Code.OK, it.serialize())
    }
}
