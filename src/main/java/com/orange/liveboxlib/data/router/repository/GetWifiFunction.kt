/*
 * Lists the router's wifi interfaces by applying this stateless Function to a RouterDataSource.
 */
package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import com.orange.liveboxlib.domain.router.model.WifiInterface
import io.reactivex.Single
import io.reactivex.functions.Function

internal object GetWifiFunction : Function<RouterDataSource, Single<List<WifiInterface>>> {

    /**
     * Get wifi information from router sensor
     *
     * @return List of wifi interface
     */
    @Throws(Exception::class)
    override fun apply(dataSource: RouterDataSource): Single<List<WifiInterface>> {
        // The list comes straight from the data source, so its emptiness and ordering are whatever
        // that source returns.
        return dataSource.getWifi()
    }

}
