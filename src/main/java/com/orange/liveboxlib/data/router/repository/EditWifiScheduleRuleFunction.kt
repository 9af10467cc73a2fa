package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import com.orange.liveboxlib.domain.router.model.Day
import io.reactivex.Single
import io.reactivex.functions.Function

internal class EditWifiScheduleRuleFunction(private val ruleId: String, private val start: String, private val end: String, private val days: List<Day>) : Function<RouterDataSource, Single<Boolean>> {


    /**
     * Edit a rule applied to the wifi
     * @param ruleId The ID of the rule you want to modify
     * @param start  Start hour of rule
     * @param end  End hour of rule
     * @param days List of days to apply rule
     * @return Boolean telling if rule has been edited
     */
    @Throws(Exception::class)
    override fun apply(dataSource: RouterDataSource): Single<Boolean> {
        // Order ruleId, start, end, days must match the data source signature; start and end are
        // both Strings, so swapping them still compiles.
        return dataSource.editWifiScheduleRule(ruleId, start, end, days)
    }

}
