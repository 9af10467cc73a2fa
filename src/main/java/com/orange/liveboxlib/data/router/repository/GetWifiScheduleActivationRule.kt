/*
 * Turns a router data source into a request for its Wi-Fi schedule activation rule; the object
 * holds no state, so one instance serves every chain.
 */
package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import com.orange.liveboxlib.domain.router.model.WifiScheduleActivationRule
import io.reactivex.Single
import io.reactivex.functions.Function

internal object GetWifiScheduleActivationRule: Function<RouterDataSource, Single<WifiScheduleActivationRule>> {
    override fun apply(it: RouterDataSource) = it.getWifiScheduleActivationRule()
}
