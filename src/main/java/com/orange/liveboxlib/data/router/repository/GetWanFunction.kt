/*
 * Obtains the WAN interface from a RouterDataSource, wrapped as an RxJava Function returning
 * Single<Wan>.
 */
package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import com.orange.liveboxlib.domain.router.model.Wan
import io.reactivex.Single
import io.reactivex.functions.Function

internal object GetWanFunction : Function<RouterDataSource, Single<Wan>> {


    /**
     * Get wan interface
     *
     * @return wan interface
     */
    @Throws(Exception::class)
    override fun apply(dataSource: RouterDataSource): Single<Wan> {
        // Delegates directly; the data source decides how and when the request runs.
        return dataSource.getWan()
    }

}
