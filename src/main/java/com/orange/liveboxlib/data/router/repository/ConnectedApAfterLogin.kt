/*
 * Fetches the connected access point once login has emitted, reading the data source from the
 * shared holder that LoginStore fills.
 */
package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import com.orange.liveboxlib.domain.router.model.ConnectedAP
import io.reactivex.Single
import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref

internal class ConnectedApAfterLogin(private val dataSource: Ref.ObjectRef<RouterDataSource?>) :
    Function<Boolean, Single<ConnectedAP>> {
    /**
     * The incoming Boolean login result is ignored; an empty holder throws instead of calling
     * getConnectedAP.
     */
    override fun apply(it: Boolean) = (dataSource.element ?: throw UninitializedPropertyAccessException("lateinit property dataSource has not been initialized")).getConnectedAP()
}
