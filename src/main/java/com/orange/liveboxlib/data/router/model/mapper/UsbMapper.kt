/*
 * Maps USB data from three router shapes into domain lists. Legacy Usb entries and DeviceUsbEntity
 * both become DeviceUsb. UsbPortEntity becomes UsbPort by copying fields onto default-constructed
 * objects.
 */
package com.orange.liveboxlib.data.router.model.mapper

import com.orange.liveboxlib.data.router.model.DeviceUsbEntity
import com.orange.liveboxlib.data.router.model.UsbPortEntity
import com.orange.liveboxlib.data.router.model.legacy.Usb
import com.orange.liveboxlib.domain.router.model.DeviceUsb
import com.orange.liveboxlib.domain.router.model.UsbPort

object UsbMapper {
    fun toDevicesUsb(usbs: List<Usb>): List<DeviceUsb> = if (usbs.isEmpty()) {
        listOf()
    } else {
        // Each legacy entry gets the fixed first argument "1", followed by its ind and name.
        usbs.map { usb ->
            DeviceUsb(
                "1",
                usb.ind,
                usb.name
            )
        }
    }

    fun usbPortEntityToUsbPort(it: List<UsbPortEntity>): List<UsbPort> = it.map { entity ->
        UsbPort().apply {
            id = entity.id
            version = entity.version
            connected = entity.connected
            status = entity.status
        }
    }

    /**
     * Only port, hid and product are set, so every other DeviceUsb property keeps its constructor
     * default.
     */
    fun toDeviceUsb(it: List<DeviceUsbEntity>): List<DeviceUsb> = it.map { entity ->
        DeviceUsb().apply {
            port = entity.port
            hid = entity.hid
            product = entity.product
        }
    }
}
