/*
 * Maps any response string to true, ignoring its content.
 */
package com.orange.liveboxlib.data.router.api.service

import io.reactivex.functions.Function

internal object BlockDeviceTrueMapper : Function<String, Boolean> {
    override fun apply(it: String) = true
}
