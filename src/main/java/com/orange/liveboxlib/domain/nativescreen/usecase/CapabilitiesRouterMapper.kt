/*
 * Pairs the OK code with the serialized router capabilities; CommunicatorRouterCase applies it to
 * getCapabilities for both the CAPABILITIES_ROUTER and CAPABILITIES resources.
 */
package com.orange.liveboxlib.domain.nativescreen.usecase

import com.orange.liveboxlib.data.nativescreen.model.ActionResult
import com.orange.liveboxlib.data.router.model.legacy.capabilities.CapabilitiesRouter

import io.reactivex.functions.Function

import kotlin.Pair

internal object CapabilitiesRouterMapper : Function<CapabilitiesRouter, Pair<ActionResult.Code, String>> {
    override fun apply(it: CapabilitiesRouter): Pair<ActionResult.Code, String> {
        return Pair(ActionResult.Code.OK, it.serialize())
    }
}
