/*
 * Reads ONT information by applying this stateless Function to a RouterDataSource.
 */
package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import com.orange.liveboxlib.domain.router.model.Ont
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * One shared instance serves every caller, since there are no fields to vary.
 */
internal object GetOntFunction : Function<RouterDataSource, Single<Ont>> {
    /**
     * Get ont information from router sensor
     *
     * @return Ont information
     */
    @Throws(Exception::class)
    override fun apply(dataSource: RouterDataSource): Single<Ont> {
        return dataSource.getOnt()
    }

}
