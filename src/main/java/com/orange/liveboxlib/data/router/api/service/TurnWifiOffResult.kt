/*
 * Converts a parsed router reply into a Single that emits true or fails with a LoginException
 * carrying ERROR_LOGIN_CONNECTION.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.LoginException
import com.orange.liveboxlib.data.router.model.legacy.LoginStatus

import io.reactivex.Single
import io.reactivex.functions.Function

internal object TurnWifiOffResult : Function<String, Single<Boolean>> {
    // Any non-empty parse result is treated as a failure
    override fun apply(result: String): Single<Boolean> {
        // For example, an empty string emits true. A single space fails, because isNotEmpty does
        // not trim.
        return if (result.isNotEmpty()) Single.error(LoginException(LoginStatus.ERROR_LOGIN_CONNECTION))
        else Single.just(true)
    }
}
