/*
 * Pairs the OK code with a connected device diagnosis serialized to text, for LAN_CONNECTED_DEVICE
 * reads whose device index comes from the resource string.
 */
package com.orange.liveboxlib.domain.nativescreen.usecase

import com.orange.liveboxlib.data.nativescreen.model.ActionResult
import com.orange.liveboxlib.domain.nativescreen.model.ConnectedDeviceDiagnosis

import io.reactivex.functions.Function

import kotlin.Pair

internal object ConnectedDeviceMapper : Function<ConnectedDeviceDiagnosis, Pair<ActionResult.Code, String>> {
    override fun apply(it: ConnectedDeviceDiagnosis): Pair<ActionResult.Code, String> {
        return Pair(ActionResult.Code.OK, it.serialize())
    }
}
