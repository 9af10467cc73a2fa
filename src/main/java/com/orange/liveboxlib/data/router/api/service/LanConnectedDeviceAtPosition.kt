/*
 * Emits the LAN device at a fixed list index as a Single, or a ResourceNotFoundException error.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.ResourceNotFoundException
import com.orange.liveboxlib.data.router.model.legacy.LanConnectedDeviceN

import io.reactivex.Single
import io.reactivex.functions.Function

import kotlin.collections.getOrNull

internal class LanConnectedDeviceAtPosition(
		private val position: Int
) : Function<List<LanConnectedDeviceN>, Single<LanConnectedDeviceN>> {

	override fun apply(devices: List<LanConnectedDeviceN>): Single<LanConnectedDeviceN> {
		// getOrNull gives null for negative or too-large indices; for example, position 3 on a
		// three-item list gives null.
		val device = devices.getOrNull(position)
		return device?.let { Single.just(it) } ?: Single.error(ResourceNotFoundException())
	}
}
