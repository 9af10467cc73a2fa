/*
 * Passes a device list through as it is: the same list comes back, with nothing filtered or
 * reordered.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.DeviceConnected

import io.reactivex.functions.Function

internal object ConnectedDevicesIdentity : Function<List<DeviceConnected>, List<DeviceConnected>> {
    override fun apply(it: List<DeviceConnected>): List<DeviceConnected> {
        return it
    }
}
