/*
 * Emits the first device whose MAC equals macWithColon as a Single, or a ResourceNotFoundException
 * error when none matches.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.ResourceNotFoundException
import com.orange.liveboxlib.data.router.model.legacy.DeviceEntity

import io.reactivex.Single
import io.reactivex.functions.Function

internal class DeviceByMacMapper(private val macWithColon: String)
	: Function<List<DeviceEntity>, Single<DeviceEntity>> {

	override fun apply(devices: List<DeviceEntity>): Single<DeviceEntity> {
		// The comparison is exact and case-sensitive, so both MAC formats must agree.
		val device = devices.firstOrNull { it.mac == macWithColon }
		return device?.let { Single.just(it) } ?: Single.error(ResourceNotFoundException())
	}
}
