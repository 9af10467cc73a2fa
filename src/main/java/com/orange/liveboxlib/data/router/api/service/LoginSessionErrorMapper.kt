/*
 * Replaces any error with a Single that fails with UnauthorizedException, dropping the original
 * cause so callers only see that one exception type.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.UnauthorizedException
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal object LoginSessionErrorMapper : Function<Throwable, SingleSource<out String>> {
    override fun apply(it: Throwable): Single<String> = Single.error(UnauthorizedException())
}
