/*
 * Logs in with the user and password bound at construction and emits the login result as a Single
 * of Boolean.
 */
package com.orange.liveboxlib.data.router.repository

import com.orange.liveboxlib.data.router.repository.datasource.RouterDataSource
import io.reactivex.Single
import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref

internal class LoginWithCredentials(private val dataSource: Ref.ObjectRef<RouterDataSource?>, private val user: String, private val password: String): Function<RouterDataSource, Single<Boolean>> {
    /**
     * Calls login on the source stored by LoginStore, not on the argument; an empty holder throws
     * UninitializedPropertyAccessException.
     */
    override fun apply(it: RouterDataSource) = (dataSource.element ?: throw UninitializedPropertyAccessException("lateinit property dataSource has not been initialized")).login(user, password)
}
