/*
 * Recovers USB device requests from a NoSuchElementException by emitting an empty list, so having
 * no devices is not an error. Any other throwable is passed on unchanged.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.DeviceUsbEntity

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

import java.util.NoSuchElementException

internal object UsbDevicesError : Function<Throwable, SingleSource<out List<DeviceUsbEntity>>> {

    override fun apply(error: Throwable): SingleSource<out List<DeviceUsbEntity>> {
        return if (error !is NoSuchElementException) Single.error(error) else Single.just(emptyList())
    }
}
