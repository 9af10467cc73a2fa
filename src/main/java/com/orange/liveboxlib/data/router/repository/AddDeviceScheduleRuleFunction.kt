package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Arguments are fixed at construction, so one instance can be applied to any RouterDataSource; the
 * Set collapses duplicate ids.
 */
internal class AddDeviceScheduleRuleFunction(private val mac: String, private val rulesIds: Set<Int>) : Function<RouterDataSource, Single<Set<Int>>> {

    /**
     * Add a link between a device and active rules
     * @param mac  The mac of the device to match
     * @param rulesIds List of currently active rules
     * @return The set of requested rules
     */
    @Throws(Exception::class)
    override fun apply(dataSource: RouterDataSource): Single<Set<Int>> {
        return dataSource.addDeviceScheduleRule(mac,rulesIds)
    }

}
