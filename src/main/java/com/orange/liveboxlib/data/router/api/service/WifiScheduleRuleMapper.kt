/*
 * Wraps the rulesAct value of a WifiInfo in a domain WifiScheduleActivationRule, which moves the
 * router data into the domain model.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.WifiInfo
import com.orange.liveboxlib.domain.router.model.WifiScheduleActivationRule

import io.reactivex.functions.Function

internal object WifiScheduleRuleMapper : Function<WifiInfo, WifiScheduleActivationRule> {
    override fun apply(it: WifiInfo): WifiScheduleActivationRule
    = WifiScheduleActivationRule(it.rulesAct)
}
