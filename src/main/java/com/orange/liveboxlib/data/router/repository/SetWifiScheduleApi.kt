/*
 * Switches the Wi-Fi schedule of one access point, picked by interface id and index, and emits the
 * resulting WifiSchedule.
 */
package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import com.orange.liveboxlib.domain.router.model.WifiSchedule
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * The values are fixed per instance, so each change needs a new instance.
 */
internal class SetWifiScheduleApi(private val interfaceId: String, private val accessPointIdx: String, private val enabled: Boolean) : Function<RouterDataSource, Single<WifiSchedule>> {
    override fun apply(it: RouterDataSource) = it.setWifiScheduleApi(interfaceId, accessPointIdx, enabled)
}
