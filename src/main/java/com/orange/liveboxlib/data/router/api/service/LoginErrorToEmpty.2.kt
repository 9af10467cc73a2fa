package com.orange.liveboxlib.data.router.api.service

import io.reactivex.functions.Function

/**
 * Maps any Throwable to an empty string, discarding the error's type and message.
 */
internal object LoginErrorToEmpty : Function<Throwable, String> {
    override fun apply(it: Throwable): String = ""
}
