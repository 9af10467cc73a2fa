/*
 * Lets through only WifiInfo values whose rlNum is below 5: for example, 4 passes and 5 is
 * dropped.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.WifiInfo

import io.reactivex.functions.Predicate

internal object AddWifiScheduleRuleFilter : Predicate<WifiInfo> {
    override fun test(it: WifiInfo): Boolean {
        return it.rlNum < 5
    }
}
