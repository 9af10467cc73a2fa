/*
 * Keeps the devices whose active flag equals the flag given at construction, so one class filters
 * either connected or disconnected devices.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.DeviceConnected

import io.reactivex.functions.Predicate

internal class ConnectedDevicesFilter(private val nowConnected: Boolean) : Predicate<DeviceConnected> {
    override fun test(it: DeviceConnected): Boolean {
        return it.active == nowConnected
    }
}
