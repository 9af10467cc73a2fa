package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * interfaceId and accessPointIdx are Strings while ruleId is an Int; all three are forwarded in
 * this order without validation.
 */
internal class DeleteWifiScheduleRuleApiFunction(private val interfaceId: String, private val accessPointIdx: String, private val ruleId: Int) : Function<RouterDataSource, Single<Boolean>> {

    /**
     * Delete a rule to be applied to the wifi
     * @param interfaceId  The id of the interface
     * @param accessPointIdx  The idx of the access point
     * @param ruleId Id of the rule to delete
     * @return Boolean telling if rule has been deleted
     */
    @Throws(Exception::class)
    override fun apply(dataSource: RouterDataSource): Single<Boolean> {
        return dataSource.deleteWifiScheduleRuleApi(interfaceId, accessPointIdx, ruleId)
    }

}
