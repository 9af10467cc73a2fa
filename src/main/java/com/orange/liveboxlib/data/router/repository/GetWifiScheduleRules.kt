/*
 * Maps a router data source to its list of Wi-Fi schedule rules, as a flatMap step with no state
 * of its own.
 */
package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import com.orange.liveboxlib.domain.router.model.WifiRule
import io.reactivex.Single
import io.reactivex.functions.Function

internal object GetWifiScheduleRules: Function<RouterDataSource, Single<List<WifiRule>>> {
    override fun apply(it: RouterDataSource) = it.getWifiScheduleRules()
}
