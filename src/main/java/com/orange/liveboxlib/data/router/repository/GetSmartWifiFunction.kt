/*
 * Retrieves the SmartWifi configuration by delegating to a RouterDataSource, packaged as a
 * stateless RxJava Function.
 */
package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import com.orange.liveboxlib.domain.router.model.SmartWifi
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Needs no inputs, so a single object instance serves all calls.
 */
internal object GetSmartWifiFunction : Function<RouterDataSource, Single<SmartWifi>> {

    /**
     * Get the SmartWifi configuration of the router
     *
     * @return Router Smartwifi instance
     */
    @Throws(Exception::class)
    override fun apply(dataSource: RouterDataSource): Single<SmartWifi> {
        return dataSource.getSmartWifi()
    }

}
