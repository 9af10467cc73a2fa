/*
 * Discards the incoming Boolean and always emits true, even when the input is false.
 */
package com.orange.liveboxlib.data.router.api.service

import io.reactivex.functions.Function

internal object PhoneTestCompleted : Function<Boolean, Boolean> {
    override fun apply(it: Boolean): Boolean = true
}
