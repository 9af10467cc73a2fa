/*
 * Builds request parameters for one address by passing macWithColon and the device list to
 * Build96RequestParams.getBlockDeviceparams.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.util.Build96RequestParams
import com.orange.liveboxlib.data.router.model.legacy.DeviceEntity

import io.reactivex.functions.Function

internal class BlockDeviceParams(private val macWithColon: String) : Function<List<DeviceEntity>, Map<String, String>> {
    /**
     * The list is not filtered here, so the builder receives every entry.
     */
    override fun apply(it: List<DeviceEntity>): Map<String, String> {
        return Build96RequestParams.getBlockDeviceparams(macWithColon, it)
    }
}
