/*
 * Returns the device list it receives as the same instance, unchanged, acting as a pass-through
 * map step.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.DeviceEntity
import io.reactivex.functions.Function

internal object DevicesIdentityMapper : Function<ArrayList<DeviceEntity>, ArrayList<DeviceEntity>> {
    override fun apply(it: ArrayList<DeviceEntity>) = it
}
