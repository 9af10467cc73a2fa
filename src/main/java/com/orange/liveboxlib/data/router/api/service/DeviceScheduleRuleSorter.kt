/*
 * Returns a new list sorted ascending by id, where equal ids keep their input order and the input
 * list stays unchanged.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.RuleIdEntity

import io.reactivex.functions.Function

internal object DeviceScheduleRuleSorter : Function<List<RuleIdEntity>, List<RuleIdEntity>> {
	override fun apply(ruleList: List<RuleIdEntity>): List<RuleIdEntity> = ruleList.sortedBy { it.id }
}
