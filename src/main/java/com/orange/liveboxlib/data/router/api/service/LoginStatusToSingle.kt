/*
 * Turns a LoginStatus into a Single that emits true or fails.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.LoginException
import com.orange.liveboxlib.data.router.model.legacy.LoginStatus

import io.reactivex.Single
import io.reactivex.functions.Function

internal object LoginStatusToSingle : Function<LoginStatus, Single<Boolean>> {
    override fun apply(loginError: LoginStatus): Single<Boolean> {
        // Only LOGIN_SUCCESS emits true; every other status fails with a LoginException that
        // carries that same status, so callers can see the cause.
        return if (loginError == LoginStatus.LOGIN_SUCCESS) {
            Single.just(true)
        } else {
            Single.error(LoginException(loginError))
        }
    }
}
