/*
 * Fetches the router's phone list through whatever RouterDataSource the function is applied to.
 */
package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import com.orange.liveboxlib.domain.router.model.Phones
import io.reactivex.Single
import io.reactivex.functions.Function

internal object GetPhonesFunction : Function<RouterDataSource, Single<Phones>> {
    /**
     * Get the router phones
     *
     * @return phone list
     */
    @Throws(Exception::class)
    override fun apply(dataSource: RouterDataSource): Single<Phones> {
        // Any exception thrown by getPhones propagates out of apply unchanged.
        return dataSource.getPhones()
    }

}
