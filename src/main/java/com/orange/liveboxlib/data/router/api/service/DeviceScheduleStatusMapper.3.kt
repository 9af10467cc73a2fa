package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.RuleIdEntity
import com.orange.liveboxlib.domain.router.model.DeviceScheduleStatus

import io.reactivex.functions.Function

internal object DeviceScheduleStatusMapper : Function<List<RuleIdEntity>, DeviceScheduleStatus> {
    override fun apply(it: List<RuleIdEntity>): DeviceScheduleStatus {
        // Only the count is checked: exactly 168 rules means blocked, and any other non-zero count
        // means a custom schedule.
        return  when (it.size) {
            // No rules
            0 -> DeviceScheduleStatus.NOT_BLOCKED
            // Default max rules
            168 -> DeviceScheduleStatus.BLOCKED
            // Custom rules
            else -> DeviceScheduleStatus.SCHEDULED
        }
    }
}
