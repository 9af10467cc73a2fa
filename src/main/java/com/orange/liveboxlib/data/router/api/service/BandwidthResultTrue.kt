package com.orange.liveboxlib.data.router.api.service

import io.reactivex.functions.Function

/**
 * The router's reply text is not read; always true.
 */
internal object BandwidthResultTrue : Function<String, Boolean> {
    override fun apply(it: String): Boolean = true
}
