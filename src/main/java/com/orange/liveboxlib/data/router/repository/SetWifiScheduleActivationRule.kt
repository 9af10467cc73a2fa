/*
 * Passes the Boolean mode bound at construction to setWifiScheduleActivationRule and emits the
 * data source's Boolean answer.
 */
package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import io.reactivex.Single
import io.reactivex.functions.Function

internal class SetWifiScheduleActivationRule(private val mode: Boolean): Function<RouterDataSource, Single<Boolean>> {
    override fun apply(it: RouterDataSource) = it.setWifiScheduleActivationRule(mode)
}
