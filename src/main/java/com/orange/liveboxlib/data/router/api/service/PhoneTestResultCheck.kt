/*
 * Turns the parsed phone-test Boolean into a Single for flatMap, so a false result ends the chain
 * with an error.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.LoginException
import com.orange.liveboxlib.data.router.model.legacy.LoginStatus

import io.reactivex.Single
import io.reactivex.functions.Function

object PhoneTestResultCheck : Function<Boolean, Single<Boolean>> {
    override fun apply(result: Boolean): Single<Boolean> {
        // a failed phone test is reported as a connection error
        if (!result) {
            return Single.error(LoginException(LoginStatus.ERROR_LOGIN_CONNECTION))
        }
        // Only a true result gets here, so success always emits true.
        return Single.just(true)
    }
}
