/*
 * Ignores the router's reply text and always maps it to true.
 */
package com.orange.liveboxlib.data.router.api.service

import io.reactivex.functions.Function

internal object ChannelResultTrue : Function<String, Boolean> {
    override fun apply(it: String): Boolean = true
}
