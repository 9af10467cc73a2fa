/*
 * Turns a login flag into a Single: true emits true, and false emits an UnauthorizedException
 * error.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.UnauthorizedException

import io.reactivex.Single
import io.reactivex.functions.Function

internal object CheckLoginSuccess : Function<Boolean, Single<Boolean>> {
    override fun apply(success: Boolean): Single<Boolean> = when {
        success -> Single.just(true)
        else -> Single.error(UnauthorizedException())
    }
}
