/*
 * Asks the data source to unblock the device with the MAC bound at construction and emits its
 * Boolean result.
 */
package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import io.reactivex.Single
import io.reactivex.functions.Function

internal class UnblockDevice(private val deviceMac: String): Function<RouterDataSource, Single<Boolean>> {
    override fun apply(it: RouterDataSource) = it.unblockDevice(deviceMac)
}
