package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import com.orange.liveboxlib.domain.router.model.Device
import io.reactivex.Single
import io.reactivex.functions.Function

internal object GetHistoricalDevicesFunction : Function<RouterDataSource, Single<List<Device>>> {
    /**
     * Get the list of devices which were previously connected to the router
     *
     * @return List of previously connected devices
     */
    @Throws(Exception::class)
    override fun apply(dataSource: RouterDataSource): Single<List<Device>> {
        // Same return type as GetConnectedDevicesFunction, so callers cannot tell the two lists
        // apart by type alone.
        return dataSource.getHistoricalDevices()
    }

}
