package com.orange.liveboxlib.data.router.api.service

import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * The Single is never subscribed here, so its result and errors are ignored; always true.
 */
internal object BandwidthResultTrue : Function<Single<String>, Boolean> {
    override fun apply(it: Single<String>): Boolean = true
}
