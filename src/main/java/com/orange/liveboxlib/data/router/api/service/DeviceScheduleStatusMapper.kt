/*
 * Derives a DeviceScheduleStatus in two ways: from a legacy DeviceEntity's internet flag, which
 * yields only blocked or not blocked, or, in FromRules, from the number of schedule rules.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.RuleIdEntity
import com.orange.liveboxlib.data.router.model.legacy.DeviceEntity
import com.orange.liveboxlib.domain.router.model.DeviceScheduleStatus
import io.reactivex.functions.Function

internal object DeviceScheduleStatusMapper : Function<DeviceEntity, DeviceScheduleStatus> {
    override fun apply(it: DeviceEntity): DeviceScheduleStatus {
        if (it.isInternetOn) return DeviceScheduleStatus.NOT_BLOCKED
        return DeviceScheduleStatus.BLOCKED
    }

    /**
     * The status from a device's schedule rules (the API routers).
     */
    internal object FromRules : Function<List<RuleIdEntity>, DeviceScheduleStatus> {
        override fun apply(it: List<RuleIdEntity>): DeviceScheduleStatus {
            // For example, 0 rules give NOT_BLOCKED, exactly 168 give BLOCKED, and 1, 100 or 169
            // give SCHEDULED; only the count matters, not what the rules contain.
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
}
