/*
 * Checks a device detail inside a reactive chain: a record with an empty mac becomes a
 * ResourceNotFoundException failure, and any other record passes on unchanged.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.ResourceNotFoundException
import com.orange.liveboxlib.data.router.model.legacy.DeviceInfoConnection

import io.reactivex.Single
import io.reactivex.functions.Function

internal object DeviceDetailCheck : Function<DeviceInfoConnection, Single<DeviceInfoConnection>> {

    override fun apply(it: DeviceInfoConnection): Single<DeviceInfoConnection> {
        return if (it.mac.isEmpty()) Single.error(ResourceNotFoundException()) else Single.just(it)
    }
}
