package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import io.reactivex.Single
import io.reactivex.functions.Function

internal class GetDeviceScheduleRulesFunction(private val mac: String) : Function<RouterDataSource, Single<Set<Int>>> {

    /**
     * Get active rules for a given device
     * @param mac  The mac of the device to match
     * @return The list of active rules
     */
    @Throws(Exception::class)
    override fun apply(dataSource: RouterDataSource): Single<Set<Int>> {
        // Yields rule ids as a Set, the same type AddDeviceScheduleRuleFunction accepts and
        // returns.
        return dataSource.getDeviceScheduleRules(mac)
    }

}
