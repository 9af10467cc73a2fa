/*
 * Lets a device list through only when some entry's MAC equals the given one; otherwise it emits
 * ResourceNotFoundException, which ends the chain when used in flatMap.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.ResourceNotFoundException
import com.orange.liveboxlib.data.router.model.legacy.DeviceEntity
import io.reactivex.Single
import io.reactivex.functions.Function

internal class BlockDeviceEntityCheck(private val macWithColon:String) : Function<List<DeviceEntity>, Single<List<DeviceEntity>>> {
    override fun apply(it: List<DeviceEntity>): Single<List<DeviceEntity>> =
        if (it.firstOrNull { device -> device.mac == macWithColon } != null)
            Single.just(it)
        else
            Single.error(ResourceNotFoundException())
}
