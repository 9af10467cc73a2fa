package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.DeviceEntity
import com.orange.liveboxlib.domain.router.model.DeviceScheduleStatus

import io.reactivex.functions.Function

internal object DeviceScheduleStatusMapper : Function<DeviceEntity, DeviceScheduleStatus> {
	/**
	 * Status depends only on isInternetOn: true is NOT_BLOCKED, false is BLOCKED.
	 */
	override fun apply(device: DeviceEntity): DeviceScheduleStatus =
			if (device.isInternetOn) DeviceScheduleStatus.NOT_BLOCKED
			else DeviceScheduleStatus.BLOCKED
}
