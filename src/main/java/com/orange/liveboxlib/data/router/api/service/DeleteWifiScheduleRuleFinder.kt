/*
 * Passes a rule list only if some entry's ruleId, turned into text with toString, equals the given
 * ruleId string; an empty list always fails.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.WifiRuleGuiEntity

import io.reactivex.functions.Predicate

internal class DeleteWifiScheduleRuleFinder(private val ruleId: String) : Predicate<List<WifiRuleGuiEntity>> {
    override fun test(it: List<WifiRuleGuiEntity>): Boolean {
        return it.any { where ->
            where.ruleId.toString() == ruleId
        }
    }


}
