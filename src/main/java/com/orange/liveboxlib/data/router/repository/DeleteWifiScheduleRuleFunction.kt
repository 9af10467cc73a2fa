package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Here the rule id is a String, whereas DeleteWifiScheduleRuleApiFunction takes an Int plus an
 * interface and access point.
 */
internal class DeleteWifiScheduleRuleFunction(private val ruleId: String) : Function<RouterDataSource, Single<Boolean>> {

    /**
     * Delete a rule to be applied to the wifi
     * @param ruleId  Id of the rule to delete
     * @return Boolean telling if rule has been deleted
     */
    @Throws(Exception::class)
    override fun apply(dataSource: RouterDataSource): Single<Boolean> {
        return dataSource.deleteWifiScheduleRule(ruleId)
    }

}
