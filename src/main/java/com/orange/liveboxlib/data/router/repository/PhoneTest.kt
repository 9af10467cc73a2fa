/*
 * Stateless flatMap step that asks the router data source to run phoneTest and emits its Boolean
 * result.
 */
package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import io.reactivex.Single
import io.reactivex.functions.Function

internal object PhoneTest: Function<RouterDataSource, Single<Boolean>> {
    override fun apply(it: RouterDataSource) = it.phoneTest()
}
