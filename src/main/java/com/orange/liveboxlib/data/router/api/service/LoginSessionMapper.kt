/*
 * Turns a login check into a session id: true emits the sessionId from the shared LoginAuth
 * reference and false fails with UnauthorizedException, so LoginAuthConsumer must fill that
 * reference before this step runs.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.UnauthorizedException
import com.orange.liveboxlib.data.router.model.legacy.LoginAuth
import io.reactivex.Single
import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref

internal class LoginSessionMapper(private val loginAuth: Ref.ObjectRef<LoginAuth>) : Function<Boolean, Single<String>> {
    override fun apply(it: Boolean): Single<String> = if (it) Single.just(loginAuth.element.sessionId) else Single.error(UnauthorizedException())
}
