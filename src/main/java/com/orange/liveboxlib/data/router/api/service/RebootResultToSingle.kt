/*
 * An empty parsed reboot result emits true.
 */
package com.orange.liveboxlib.data.router.api.service

import io.reactivex.Single
import io.reactivex.functions.Function

internal object RebootResultToSingle : Function<String, Single<Boolean>> {
    override fun apply(result: String): Single<Boolean> {
        // Any other text fails with a plain IllegalStateException, not a login error.
        return if (result.isNotEmpty()) {
            Single.error(IllegalStateException())
        } else {
            Single.just(true)
        }
    }
}
