/*
 * Picks the device whose MAC equals the given one from a list and emits it as a Single, or emits
 * ResourceNotFoundException when none matches.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.ResourceNotFoundException
import com.orange.liveboxlib.data.router.model.legacy.DeviceEntity
import io.reactivex.Single
import io.reactivex.functions.Function

internal class DeviceScheduleEntityMapper(private val macWithColon: String) : Function<List<DeviceEntity>, Single<DeviceEntity>> {
    override fun apply(it: List<DeviceEntity>): Single<DeviceEntity> {
        // If several devices share the MAC, the first one wins.
        it.firstOrNull { it.mac == macWithColon } ?.let { item ->
            return Single.just(item)
        }
        return Single.error(ResourceNotFoundException())
    }
}
