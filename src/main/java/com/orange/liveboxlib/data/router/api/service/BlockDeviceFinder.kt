/*
 * Checks that a device list contains an entry whose mac equals macWithColon; if it does, the whole
 * list is passed on unchanged as a Single.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.ResourceNotFoundException
import com.orange.liveboxlib.data.router.model.legacy.DeviceEntity

import io.reactivex.Single
import io.reactivex.functions.Function

internal class BlockDeviceFinder(private val macWithColon: String) : Function<List<DeviceEntity>, Single<List<DeviceEntity>>> {

    override fun apply(it: List<DeviceEntity>): Single<List<DeviceEntity>> {
        // The match is exact string equality, so any difference in case or separators makes it
        // fail, and an empty list always ends in ResourceNotFoundException.
        return if (it.any { it.mac == macWithColon }) {
            Single.just(it)
        } else {
            Single.error(ResourceNotFoundException())
        }
    }

}
