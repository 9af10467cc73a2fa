/*
 * Declares where the use cases get device data: connection mode, Wi-Fi, general info and
 * capabilities, each as a Single that emits one value or an error.
 */
package com.orange.liveboxlib.domain.device.repository

import com.orange.liveboxlib.data.device.model.ConnectionMode
import com.orange.liveboxlib.data.device.model.GeneralInfoDevice
import com.orange.liveboxlib.data.device.model.WifiDevice
import com.orange.liveboxlib.data.router.model.legacy.capabilities.CapabilitiesDevice

import io.reactivex.Single

interface IDeviceRepository {
    fun getConnectionMode(): Single<ConnectionMode>

    fun getWifi(): Single<WifiDevice>

    fun getGeneralInfo(): Single<GeneralInfoDevice>

    fun getCapabilities(): Single<CapabilitiesDevice>
}
