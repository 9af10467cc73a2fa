package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.RuleIdEntity

import io.reactivex.functions.Function

internal object DeviceScheduleRulesSorter : Function<List<RuleIdEntity>, List<RuleIdEntity>> {
    override fun apply(ruleList: List<RuleIdEntity>): List<RuleIdEntity> {
        // Returns a new list sorted ascending by id, read as a number; the input list stays unchanged.
        return ruleList.sortedBy { it.id.toInt() }
    }
}
