package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import com.orange.liveboxlib.domain.router.model.DeviceUsb
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * portId is the same kind of label EjectUsbFunction takes; it is forwarded unchecked, so an
 * unknown label is left to the data source.
 */
internal class GetUsbDevicesFunction(private val portId: String) : Function<RouterDataSource, Single<List<DeviceUsb>>> {

    /**
     * Get the list of USB devices connected
     * @param portId  Label of the USB port
     * @return List of USB drives connected
     */
    @Throws(Exception::class)
    override fun apply(dataSource: RouterDataSource): Single<List<DeviceUsb>> {
        return dataSource.getUsbDevices(portId)
    }

}
