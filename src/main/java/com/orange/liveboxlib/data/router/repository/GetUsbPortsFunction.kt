package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import com.orange.liveboxlib.domain.router.model.UsbPort
import io.reactivex.Single
import io.reactivex.functions.Function

internal object GetUsbPortsFunction : Function<RouterDataSource, Single<List<UsbPort>>> {

    /**
     * Get USB information from router sensor
     * @return list of USB port
     */
    @Throws(Exception::class)
    override fun apply(dataSource: RouterDataSource): Single<List<UsbPort>> {
        // Takes no arguments; drives on a given port are fetched separately with
        // GetUsbDevicesFunction.
        return dataSource.getUsbPorts()
    }

}
