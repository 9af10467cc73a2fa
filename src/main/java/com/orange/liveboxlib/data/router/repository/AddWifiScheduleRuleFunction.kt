package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import com.orange.liveboxlib.domain.router.model.Day
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * start, end and days are forwarded as given, with no format or emptiness check here, so bad
 * values reach the data source.
 */
internal class AddWifiScheduleRuleFunction(private val start: String, private val end: String, private val days: List<Day>) : Function<RouterDataSource, Single<Boolean>> {

    /**
     * Add a new rule to be applied to the wifi
     * @param start  Start hour of rule
     * @param end  End hour of rule
     * @param days List of days to apply rule
     * @return Boolean telling if rule has been added
     */
    @Throws(Exception::class)
    override fun apply(dataSource: RouterDataSource): Single<Boolean> {
        return dataSource.addWifiScheduleRule(start, end, days)
    }

}
