/*
 * Handles errors from device detail requests: an error whose message VersionRouterUtil reports as
 * an internal server error becomes a ResourceNotFoundException, and any other error is re-emitted
 * as it is. In the first case the original error and its message are dropped.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.ResourceNotFoundException
import com.orange.liveboxlib.data.router.model.legacy.DeviceInfoConnection
import com.orange.liveboxlib.data.util.version.VersionRouterUtil

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal object DeviceDetailError : Function<Throwable, SingleSource<out DeviceInfoConnection>> {

    override fun apply(error: Throwable): SingleSource<out DeviceInfoConnection> {
        return if (VersionRouterUtil.isInternalServerError(error.message)) Single.error(ResourceNotFoundException()) else Single.error(error)
    }
}
