/*
 * Lets through only WifiInfo values with a positive rlNum, so zero or negative counts are dropped.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.WifiInfo

import io.reactivex.functions.Predicate

internal object DeleteWifiScheduleRuleNumberPositive : Predicate<WifiInfo> {
    override fun test(it: WifiInfo): Boolean = it.rlNum > 0
}
