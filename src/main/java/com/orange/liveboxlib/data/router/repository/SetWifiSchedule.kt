/*
 * Enables or disables the Wi-Fi schedule through the data source and emits its Boolean result; the
 * flag is fixed at construction.
 */
package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import io.reactivex.Single
import io.reactivex.functions.Function

internal class SetWifiSchedule(private val enabled: Boolean) : Function<RouterDataSource, Single<Boolean>> {
    override fun apply(it: RouterDataSource) = it.setWifiSchedule(enabled)
}
