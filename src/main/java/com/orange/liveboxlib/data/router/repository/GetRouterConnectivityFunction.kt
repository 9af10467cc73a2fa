/*
 * Fetches WAN connectivity status as an RxJava Function, so each RouterDataSource it is applied to
 * yields a Single<RouterConnectivity>.
 */
package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import com.orange.liveboxlib.domain.router.model.RouterConnectivity
import io.reactivex.Single
import io.reactivex.functions.Function

internal object GetRouterConnectivityFunction : Function<RouterDataSource, Single<RouterConnectivity>> {
    /**
     * Get router wan communication status information
     *
     * @return wan communication status information
     */
    @Throws(Exception::class)
    override fun apply(dataSource: RouterDataSource): Single<RouterConnectivity> {
        // The result comes straight from the data source; nothing is transformed here.
        return dataSource.getRouterConnectivity()
    }
}
