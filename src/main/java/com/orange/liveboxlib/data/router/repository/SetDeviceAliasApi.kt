/*
 * Sets the alias of the device with the given MAC through the data source and emits the resulting
 * Device.
 */
package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import com.orange.liveboxlib.domain.router.model.Device
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Both strings are bound at construction and forwarded unchanged.
 */
internal class SetDeviceAliasApi(private val deviceMac: String, private val alias: String) :
    Function<RouterDataSource, Single<Device>> {
    override fun apply(it: RouterDataSource) = it.setDeviceAliasApi(deviceMac, alias)
}
