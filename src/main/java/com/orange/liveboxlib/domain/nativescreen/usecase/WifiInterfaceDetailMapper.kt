/*
 * Maps the detail of one Wi-Fi interface to OK plus serialized text; CommunicatorRouterCase
 * fetches it by the frequency taken from a WLAN_INTERFACE resource.
 */
package com.orange.liveboxlib.domain.nativescreen.usecase

import com.orange.liveboxlib.data.nativescreen.model.ActionResult
import com.orange.liveboxlib.domain.nativescreen.model.WifiInterfaceDetailDiagnosis

import io.reactivex.functions.Function

import kotlin.Pair

internal object WifiInterfaceDetailMapper : Function<WifiInterfaceDetailDiagnosis, Pair<ActionResult.Code, String>> {
    override fun apply(it: WifiInterfaceDetailDiagnosis): Pair<ActionResult.Code, String> {
        return Pair(ActionResult.Code.OK, it.serialize())
    }
}
