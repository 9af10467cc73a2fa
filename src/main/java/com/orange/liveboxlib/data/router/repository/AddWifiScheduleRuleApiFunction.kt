package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Unlike AddWifiScheduleRuleFunction, this targets an interface and access point and links rule
 * ids; a Set collapses duplicates.
 */
internal class AddWifiScheduleRuleApiFunction(private val interfaceId: String, private val accessPointIdx: String, private val ruleIds: Set<Int>) : Function<RouterDataSource, Single<Boolean>> {

    /**
     * Add a new rule to be applied to the wifi
     * @param interfaceId  The id of the interface
     * @param accessPointIdx  The idx of the access point
     * @param ruleIds the rules added
     * @return Boolean telling if rules have been added
     */
    @Throws(Exception::class)
    override fun apply(dataSource: RouterDataSource): Single<Boolean> {
        return dataSource.addWifiScheduleRuleApi(interfaceId, accessPointIdx, ruleIds)
    }

}
