/*
 * Turns the parsed save result into a Single for flatMap, where an empty string means success and
 * emits true.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.LoginException
import com.orange.liveboxlib.data.router.model.legacy.LoginStatus

import io.reactivex.Single
import io.reactivex.functions.Function

object SetAccessPointStatusResultCheck : Function<String, Single<Boolean>> {
    override fun apply(result: String): Single<Boolean> {
        return if (result.isNotEmpty()) {
            // Any non-empty text, whatever it says, is reported as a connection login error.
            Single.error(LoginException(LoginStatus.ERROR_LOGIN_CONNECTION))
        } else {
            Single.just(true)
        }
    }
}
