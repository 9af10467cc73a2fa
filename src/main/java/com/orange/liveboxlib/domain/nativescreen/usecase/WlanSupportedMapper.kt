/*
 * Maps a WLAN supported diagnosis to the OK code plus serialized text, for WLAN_SUPPORTED reads
 * fetched by the frequency of the resource.
 */
package com.orange.liveboxlib.domain.nativescreen.usecase

import com.orange.liveboxlib.data.nativescreen.model.ActionResult
import com.orange.liveboxlib.domain.nativescreen.model.WlanSupportedDiagnosis

import io.reactivex.functions.Function

import kotlin.Pair

internal object WlanSupportedMapper : Function<WlanSupportedDiagnosis, Pair<ActionResult.Code, String>> {
    override fun apply(it: WlanSupportedDiagnosis): Pair<ActionResult.Code, String> {
        return Pair(ActionResult.Code.OK, it.serialize())
    }
}
