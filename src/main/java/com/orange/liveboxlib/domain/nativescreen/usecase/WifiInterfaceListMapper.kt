/*
 * Renders a list of Wi-Fi interface diagnoses with the list's own toString, giving bracketed,
 * comma-separated element strings paired with OK, used for WIFI reads.
 */
package com.orange.liveboxlib.domain.nativescreen.usecase

import com.orange.liveboxlib.data.nativescreen.model.ActionResult
import com.orange.liveboxlib.domain.nativescreen.model.WifiInterfaceDiagnosis

import io.reactivex.functions.Function

import kotlin.Pair

internal object WifiInterfaceListMapper : Function<List<WifiInterfaceDiagnosis>, Pair<ActionResult.Code, String>> {
    override fun apply(it: List<WifiInterfaceDiagnosis>): Pair<ActionResult.Code, String> {
        return Pair(ActionResult.Code.OK, it.toString())
    }
}
