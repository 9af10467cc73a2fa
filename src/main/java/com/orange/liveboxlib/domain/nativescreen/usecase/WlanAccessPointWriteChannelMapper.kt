/*
 * Turns the Boolean from a WLAN_ACCESS_POINT channel write into OK with "true" or "false"; the
 * code stays OK either way.
 */
package com.orange.liveboxlib.domain.nativescreen.usecase

import com.orange.liveboxlib.data.nativescreen.model.ActionResult

import io.reactivex.functions.Function

import kotlin.Pair

internal object WlanAccessPointWriteChannelMapper : Function<Boolean, Pair<ActionResult.Code, String>> {
    override fun apply(it: Boolean): Pair<ActionResult.Code, String> {
        return Pair(ActionResult.Code.OK, it.toString())
    }
}
