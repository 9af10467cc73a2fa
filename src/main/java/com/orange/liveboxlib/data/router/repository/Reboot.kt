/*
 * Stateless flatMap step that calls reboot on the given router data source and emits its Boolean
 * result.
 */
package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import io.reactivex.Single
import io.reactivex.functions.Function

internal object Reboot: Function<RouterDataSource, Single<Boolean>> {
    override fun apply(it: RouterDataSource) = it.reboot()
}
