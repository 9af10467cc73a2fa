/*
 * Adapts a router data source into its Wi-Fi device list request, for use as an RxJava flatMap
 * step.
 */
package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import com.orange.liveboxlib.domain.router.model.WifiDevice
import io.reactivex.Single
import io.reactivex.functions.Function

internal object GetWifiDeviceList: Function<RouterDataSource, Single<List<WifiDevice>>> {

    override fun apply(it: RouterDataSource) = it.getWifiDeviceList()
}
