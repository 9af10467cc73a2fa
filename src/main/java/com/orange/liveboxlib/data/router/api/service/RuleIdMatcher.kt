/*
 * Predicate that is true when any rule in the list has the given id.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.WifiRuleGuiEntity

import io.reactivex.functions.Predicate

internal class RuleIdMatcher(private val ruleId: String) : Predicate<List<WifiRuleGuiEntity>> {

	override fun test(rules: List<WifiRuleGuiEntity>): Boolean {
		// Ids are compared in string form.
		return rules.any { "${it.ruleId}" == ruleId }
	}
}
