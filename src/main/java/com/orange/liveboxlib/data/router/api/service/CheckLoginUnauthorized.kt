/*
 * Replaces any upstream Throwable with a new UnauthorizedException, so the original error and its
 * cause are lost.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.UnauthorizedException

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal object CheckLoginUnauthorized : Function<Throwable, SingleSource<out Boolean>> {
    /**
     * This never recovers and always emits an error, whatever the input.
     */
    override fun apply(it: Throwable): Single<Boolean> {
        return Single.error(UnauthorizedException())
    }
}
