/*
 * Maps any reboot Response to true, whatever its status code or body.
 */
package com.orange.liveboxlib.data.router.api.service

import io.reactivex.functions.Function
import retrofit2.Response

internal object RebootResultTrue : Function<Response<Void>, Boolean> {
    override fun apply(it: Response<Void>): Boolean {
        return true
    }
}
