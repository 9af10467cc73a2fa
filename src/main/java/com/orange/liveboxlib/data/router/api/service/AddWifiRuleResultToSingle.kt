/*
 * Turns a parsed add-rule result into a Single that succeeds or fails.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.LoginException
import com.orange.liveboxlib.data.router.model.legacy.LoginStatus

import io.reactivex.Single
import io.reactivex.functions.Function

internal object AddWifiRuleResultToSingle : Function<String, Single<Boolean>> {
    override fun apply(result: String): Single<Boolean> {
        // Any non-empty text counts as failure and becomes a connection login error; only an empty
        // string emits true.
        return if (result.isNotEmpty()) {
            Single.error(LoginException(LoginStatus.ERROR_LOGIN_CONNECTION))
        } else {
            Single.just(true)
        }
    }
}
