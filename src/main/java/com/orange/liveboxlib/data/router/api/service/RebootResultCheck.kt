/*
 * Converts the parsed reboot string into a Single that emits true when the string is empty and
 * fails otherwise.
 */
package com.orange.liveboxlib.data.router.api.service

import io.reactivex.Single
import io.reactivex.functions.Function

object RebootResultCheck : Function<String, Single<Boolean>> {
    override fun apply(result: String): Single<Boolean> {
        // a non-empty parse result means the reboot failed
        return if (result.isNotEmpty()) {
            // The error carries no status, unlike the LoginException the Wi-Fi checks raise.
            Single.error(IllegalStateException())
        } else {
            Single.just(true)
        }
    }
}
