/*
 * Turns a RouterDataSource into the Single<Boolean> result of blocking the one device identified
 * by its MAC.
 */
package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import io.reactivex.Single
import io.reactivex.functions.Function

internal class BlockDeviceFunction(private val deviceMac: String) : Function<RouterDataSource, Single<Boolean>> {

    /**
     * Matches the checked Exception that RxJava's Function.apply declares for Java callers.
     */
    @Throws(Exception::class)
    override fun apply(dataSource: RouterDataSource): Single<Boolean> {
        return dataSource.blockDevice(deviceMac)
    }
}
