/*
 * Ignores the incoming DeviceBlocked and returns the Single given at construction, so a flatMap
 * through it switches to that prepared update.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.DeviceBlocked

import io.reactivex.Single
import io.reactivex.functions.Function

internal class ParentalControlUpdateSwitch(private val updateDeviceParentalControl: Single<DeviceBlocked>) : Function<DeviceBlocked, Single<DeviceBlocked>> {
	override fun apply(it: DeviceBlocked): Single<DeviceBlocked> = updateDeviceParentalControl

}
