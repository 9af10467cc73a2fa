package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import io.reactivex.Single
import io.reactivex.functions.Function

internal class AutoScanChannelFunction(private val interfaceId: String) : Function<RouterDataSource, Single<Boolean>> {


    /**
     * Tells the router should scan his best wifi channel setting for a given interface
     * @param interfaceId Id of the interface to use
     */
    @Throws(Exception::class)
    override fun apply(dataSource: RouterDataSource): Single<Boolean> {
        // The Single comes straight from the data source; nothing here maps errors, so failures
        // reach the subscriber.
        return dataSource.autoScanChannel(interfaceId)
    }

}
