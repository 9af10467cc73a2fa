/*
 * Saves the emitted data source into the shared reference that ConnectedApAfterLogin and
 * LoginWithCredentials read, so it must run before either applies.
 */
package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

internal class LoginStore(private val dataSource: Ref.ObjectRef<RouterDataSource?>): Consumer<RouterDataSource> {
    override fun accept(it: RouterDataSource) {
        dataSource.element = it
    }
}
