/*
 * Turns every login failure into a LoginException. An error whose message VersionRouterUtil
 * recognises as a credentials error gets the authentication status, and every other error gets the
 * connection status.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.LoginException
import com.orange.liveboxlib.data.router.model.legacy.LoginStatus
import com.orange.liveboxlib.data.util.version.VersionRouterUtil

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal object LoginError : Function<Throwable, SingleSource<out Boolean>> {

    override fun apply(it: Throwable): SingleSource<out Boolean> {
        // Neither branch keeps the original throwable as the cause.
        return if (VersionRouterUtil.isApiCredentialsError(it.message)) {
            Single.error(LoginException(LoginStatus.ERROR_LOGIN_AUTENTICATION))
        } else {
            Single.error(LoginException(LoginStatus.ERROR_LOGIN_CONNECTION))
        }
    }
}
