/*
 * Requests the Wi-Fi schedule for one access point, using the interface id and access point index
 * bound at construction.
 */
package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import com.orange.liveboxlib.domain.router.model.WifiSchedule
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * The ids are forwarded unchanged and not checked here.
 */
internal class GetWifiScheduleApi(private val interfaceId: String, private val accessPointIdx: String) : Function<RouterDataSource, Single<WifiSchedule>> {
    override fun apply(it: RouterDataSource) = it.getWifiScheduleApi(interfaceId, accessPointIdx)
}
