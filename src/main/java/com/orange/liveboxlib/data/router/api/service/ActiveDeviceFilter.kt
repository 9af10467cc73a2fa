/*
 * Narrows a device list by connection state for use in an RxJava mapping step.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.DeviceEntity

import io.reactivex.functions.Function

internal class ActiveDeviceFilter(
		private val nowConnected: Boolean
) : Function<List<DeviceEntity>, List<DeviceEntity>> {

	override fun apply(devices: List<DeviceEntity>): List<DeviceEntity> {
		// Keeps the original order, and an empty list stays empty.
		return devices.filter { it.isActive == nowConnected }
	}
}
