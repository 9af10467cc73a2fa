/*
 * Forwards the ONT password given at construction to the data source's setOnt call and emits the
 * returned Ont.
 */
package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import com.orange.liveboxlib.domain.router.model.Ont
import io.reactivex.Single
import io.reactivex.functions.Function

internal class SetOnt(private val ontPassword: String): Function<RouterDataSource, Single<Ont>> {
    override fun apply(it: RouterDataSource) = it.setOnt(ontPassword)
}
