package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import com.orange.liveboxlib.domain.router.model.Device
import io.reactivex.Single
import io.reactivex.functions.Function

internal object GetConnectedDevicesFunction : Function<RouterDataSource, Single<List<Device>>> {
    /**
     * Get the list of devices connected to the router
     *
     * @return List of connected devices
     */
    @Throws(Exception::class)
    override fun apply(dataSource: RouterDataSource): Single<List<Device>> {
        // Returns the data source's Single as is; no filtering, sorting or caching is done at this
        // level.
        return dataSource.getConnectedDevices()
    }
}
