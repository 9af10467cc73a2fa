/*
 * Adapts the data source's connected access point query to RxJava's Function type, so it applies
 * to whichever RouterDataSource a stream supplies.
 */
package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import com.orange.liveboxlib.domain.router.model.ConnectedAP
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Declared as an object because it holds no state.
 */
internal object GetConnectedApFunction : Function<RouterDataSource, Single<ConnectedAP>> {
    /**
     * Get AP information from router sensor
     *
     * @return the AP info
     */
    @Throws(Exception::class)
    override fun apply(dataSource: RouterDataSource): Single<ConnectedAP> {
        return dataSource.getConnectedAP()
    }

}
