/*
 * Acts as a guard in a device-list stream: it emits the list unchanged when some entry's mac
 * equals the MAC given at construction, and otherwise emits ResourceNotFoundException.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.ResourceNotFoundException
import com.orange.liveboxlib.data.router.model.legacy.DeviceEntity

import io.reactivex.Single
import io.reactivex.functions.Function

internal class UnblockDeviceCheck(private val macWithColon: String) : Function<List<DeviceEntity>, Single<List<DeviceEntity>>> {
    // Fails unless the device list contains the given MAC
    override fun apply(list: List<DeviceEntity>): Single<List<DeviceEntity>> {
        // This is exact string equality, so aa:bb:cc:dd:ee:ff does not match AA:BB:CC:DD:EE:FF,
        // and an empty list always fails.
        return if (list.find { it.mac == macWithColon } != null) {
            Single.just(list)
        } else {
            Single.error(ResourceNotFoundException())
        }
    }
}
