package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import io.reactivex.Single
import io.reactivex.functions.Function

internal class DeleteMultipleWifiScheduleRuleApiFunction(private val interfaceId: String, private val accessPointIdx: String, private val ruleIds: Set<Int>) : Function<RouterDataSource, Single<Boolean>> {

    /**
     * Delete several rules applied to the wifi
     * @param interfaceId  The id of the interface
     * @param accessPointIdx  The idx of the access point
     * @param ruleIds Ids of the rules to delete
     * @return Boolean telling if rules have been deleted
     */
    @Throws(Exception::class)
    override fun apply(dataSource: RouterDataSource): Single<Boolean> {
        // The data source method ends in capital "API", unlike its siblings; ids go through as a
        // Set, empty included, without checks.
        return dataSource.deleteMultipleWifiScheduleRuleAPI(interfaceId, accessPointIdx, ruleIds)
    }

}
