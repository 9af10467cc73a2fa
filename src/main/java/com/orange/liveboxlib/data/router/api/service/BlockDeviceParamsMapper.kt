/*
 * Turns the device list and the stored MAC into request parameters through
 * Build20RequestParams.getDevicePcDetailParams, passing the whole list along with the MAC.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.util.Build20RequestParams
import com.orange.liveboxlib.data.router.model.legacy.DeviceEntity
import io.reactivex.functions.Function

internal class BlockDeviceParamsMapper(private val macWithColon:String) : Function<List<DeviceEntity>, Map<String, String>> {
    override fun apply(it: List<DeviceEntity>) = Build20RequestParams.getDevicePcDetailParams(macWithColon, it)

}
