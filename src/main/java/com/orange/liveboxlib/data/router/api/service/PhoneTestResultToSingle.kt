/*
 * Turns a parsed phone test result into a Single that emits true or fails.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.LoginException
import com.orange.liveboxlib.data.router.model.legacy.LoginStatus

import io.reactivex.Single
import io.reactivex.functions.Function

internal object PhoneTestResultToSingle : Function<String, Single<Boolean>> {
    override fun apply(result: String): Single<Boolean> {
        // Non-empty text fails with a connection login error; only an empty string counts as
        // success.
        return if(result.isNotEmpty()) {
            Single.error(LoginException(LoginStatus.ERROR_LOGIN_CONNECTION))
        } else {
            Single.just(true)
        }
    }
}
