/*
 * Maps a router data source to the Single of its Wi-Fi schedule, so the request can be chained
 * with flatMap.
 */
package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import com.orange.liveboxlib.domain.router.model.WifiSchedule
import io.reactivex.Single
import io.reactivex.functions.Function

internal object GetWifiSchedule: Function<RouterDataSource, Single<WifiSchedule>> {
    override fun apply(it: RouterDataSource) = it.getWifiSchedule()
}
