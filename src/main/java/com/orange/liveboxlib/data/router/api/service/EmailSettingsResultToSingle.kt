/*
 * Turns a parsed email settings result into a Single that succeeds or fails.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.LoginException
import com.orange.liveboxlib.data.router.model.legacy.LoginStatus

import io.reactivex.Single
import io.reactivex.functions.Function

internal object EmailSettingsResultToSingle : Function<String, Single<String>> {
    override fun apply(it: String): Single<String> {
        // An empty string succeeds and emits that same empty string; any other text fails with a
        // connection login error.
        return if (it.isNotEmpty()) {
            Single.error(LoginException(LoginStatus.ERROR_LOGIN_CONNECTION))
        } else {
            Single.just(it)
        }
    }
}
