package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Removes one link keyed by an Int id; DeleteMultipleDeviceScheduleRuleFunction sends several ids
 * in a single data source call.
 */
internal class DeleteDeviceScheduleRuleFunction(private val mac: String, private val ruleId: Int) : Function<RouterDataSource, Single<Boolean>> {

    /**
     * Delete a link between a device and a schedule rule
     * @param mac  The mac of the device to match
     * @param ruleId Id of the rule to delete
     * @return Boolean telling if link has been deleted
     */
    @Throws(Exception::class)
    override fun apply(dataSource: RouterDataSource): Single<Boolean> {
        return dataSource.deleteDeviceScheduleRule(mac, ruleId)
    }

}
