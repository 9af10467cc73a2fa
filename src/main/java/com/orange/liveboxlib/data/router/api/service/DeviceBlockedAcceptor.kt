/*
 * Maps any DeviceBlocked value to true, reading none of its fields.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.DeviceBlocked

import io.reactivex.functions.Function

internal object DeviceBlockedAcceptor : Function<DeviceBlocked, Boolean> {
	override fun apply(it: DeviceBlocked): Boolean {
		return true
	}
}
