/*
 * Treats an empty parsed result as success and emits true; any non-empty result becomes a
 * LoginException with ERROR_LOGIN_CONNECTION.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.LoginException
import com.orange.liveboxlib.data.router.model.legacy.LoginStatus

import io.reactivex.Single
import io.reactivex.functions.Function

internal object EditAccessPointResultCheck : Function<String, Single<Boolean>> {
    override fun apply(result: String): Single<Boolean> {
        // The text of a non-empty result is dropped and is not kept in the error.
        return if (result.isNotEmpty()) {
            Single.error(LoginException(LoginStatus.ERROR_LOGIN_CONNECTION))
        } else {
            Single.just(true)
        }

    }
}
