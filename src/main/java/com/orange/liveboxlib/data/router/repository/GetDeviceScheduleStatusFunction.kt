package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import com.orange.liveboxlib.domain.router.model.DeviceScheduleStatusObject
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Same mac input as GetDeviceScheduleRulesFunction, but returns a DeviceScheduleStatusObject
 * rather than only the Set of rule ids.
 */
internal class GetDeviceScheduleStatusFunction(private val mac: String) : Function<RouterDataSource, Single<DeviceScheduleStatusObject>> {

    /**
     * Get active infos for a given device
     * @param mac  The mac of the device to match
     * @return The info of active rules
     */
    @Throws(Exception::class)
    override fun apply(dataSource: RouterDataSource): Single<DeviceScheduleStatusObject> {
        return dataSource.getDeviceScheduleStatus(mac)
    }

}
