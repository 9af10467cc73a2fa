/*
 * Returns a new list of Wi-Fi schedule rules in the natural order of id; because the sort is
 * stable, rules with equal ids keep their input order.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.WifiRuleApiEntity

import io.reactivex.functions.Function

internal object WifiScheduleRulesSorter : Function<List<WifiRuleApiEntity>, List<WifiRuleApiEntity>> {
    override fun apply(ruleList: List<WifiRuleApiEntity>): List<WifiRuleApiEntity> {
        return ruleList.sortedBy { it.id }
    }
}
