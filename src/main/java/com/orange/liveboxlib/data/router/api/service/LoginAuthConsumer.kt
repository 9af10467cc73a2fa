/*
 * Saves each parsed LoginAuth into a shared reference, from which LoginSessionMapper later reads
 * the sessionId.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.LoginAuth
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

internal class LoginAuthConsumer(private val loginAuth: Ref.ObjectRef<LoginAuth>) : Consumer<LoginAuth> {
    override fun accept(it: LoginAuth) {
        loginAuth.element = it
    }
}
