/*
 * Stateless flatMap step that calls turnWifiOff on the given data source and emits its Boolean
 * result.
 */
package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import io.reactivex.Single
import io.reactivex.functions.Function

internal object TurnWifiOff: Function<RouterDataSource, Single<Boolean>> {
    override fun apply(it: RouterDataSource) = it.turnWifiOff()
}
