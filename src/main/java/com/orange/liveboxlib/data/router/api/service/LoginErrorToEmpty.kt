/*
 * Maps any error to an empty string, so the stream continues instead of failing.
 */
package com.orange.liveboxlib.data.router.api.service

import io.reactivex.functions.Function

internal object LoginErrorToEmpty : Function<Throwable, String> {
    override fun apply(it: Throwable): String {
        return ""
    }
}
