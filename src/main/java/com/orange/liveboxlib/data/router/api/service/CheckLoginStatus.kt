/*
 * Turns a parsed login status into a Single: LOGIN_SUCCESS yields true, and any other status fails
 * the stream with a LoginException that carries that status.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.LoginException
import com.orange.liveboxlib.data.router.model.legacy.LoginStatus

import io.reactivex.Single
import io.reactivex.functions.Function

internal object CheckLoginStatus : Function<LoginStatus, Single<Boolean>> {
    override fun apply(loginError: LoginStatus): Single<Boolean> {
        return if (loginError == LoginStatus.LOGIN_SUCCESS) {
            Single.just(true)
        } else {
            Single.error(LoginException(loginError))
        }
    }
}
