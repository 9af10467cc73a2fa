package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.DeviceEntity
import com.orange.liveboxlib.domain.router.model.DeviceScheduleStatus
import io.reactivex.functions.Function

/**
 * Only isInternetOn decides the result: on gives NOT_BLOCKED and off gives BLOCKED.
 */
internal object DeviceScheduleStatusMapper : Function<DeviceEntity, DeviceScheduleStatus> {
    override fun apply(it: DeviceEntity): DeviceScheduleStatus {
        if (it.isInternetOn) return DeviceScheduleStatus.NOT_BLOCKED
        return DeviceScheduleStatus.BLOCKED
    }
}
