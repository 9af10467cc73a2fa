/*
 * Applies the enable flag and steeringStatus to the data source's setSmartWifi and emits the
 * returned SmartWifi.
 */
package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import com.orange.liveboxlib.domain.router.model.SmartWifi
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * steeringStatus is passed unchanged, without range checks.
 */
internal class SetSmartWifi(private val enable: Boolean, private val steeringStatus: Int):Function<RouterDataSource, Single<SmartWifi>> {
    override fun apply(it: RouterDataSource) = it.setSmartWifi(enable, steeringStatus)
}
