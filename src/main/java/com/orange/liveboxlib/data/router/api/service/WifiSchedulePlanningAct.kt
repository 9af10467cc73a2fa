/*
 * Reads the planningAct flag from a WifiInfo, so a stream of WifiInfo becomes a stream of
 * Booleans.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.WifiInfo

import io.reactivex.functions.Function

internal object WifiSchedulePlanningAct : Function<WifiInfo, Boolean> {
    override fun apply(it: WifiInfo): Boolean = it.planningAct
}
