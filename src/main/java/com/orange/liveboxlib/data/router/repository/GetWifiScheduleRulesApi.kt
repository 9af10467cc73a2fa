/*
 * Fetches the schedule rules of one access point as a set of integers, using the interface id and
 * index given at construction.
 */
package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import io.reactivex.Single
import io.reactivex.functions.Function

internal class GetWifiScheduleRulesApi(private val interfaceId: String, private val accessPointIdx: String) : Function<RouterDataSource, Single<Set<Int>>> {
    override fun apply(it: RouterDataSource) = it.getWifiScheduleRulesApi(interfaceId, accessPointIdx)
}
