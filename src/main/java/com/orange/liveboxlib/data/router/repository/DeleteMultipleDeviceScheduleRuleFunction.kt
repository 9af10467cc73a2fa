package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import io.reactivex.Single
import io.reactivex.functions.Function

internal class DeleteMultipleDeviceScheduleRuleFunction(private val mac: String, private val ruleIds : Set<Int>) : Function<RouterDataSource, Single<Boolean>> {

    /**
     * Delete the links between a device and several schedule rules
     * @param mac  The mac of the device to match
     * @param ruleIds Ids of the rules to delete
     * @return Boolean telling if links have been deleted
     */
    @Throws(Exception::class)
    override fun apply(dataSource: RouterDataSource): Single<Boolean> {
        // ruleIds is a Set, so repeated ids are sent once; an empty set is passed on as is, with
        // no short-circuit here.
        return dataSource.deleteMultipleDeviceScheduleRule(mac, ruleIds)
    }

}
