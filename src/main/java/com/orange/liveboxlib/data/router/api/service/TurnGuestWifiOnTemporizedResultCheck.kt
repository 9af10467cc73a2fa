/*
 * Converts the response from turning on guest wifi with a time limit into true or an error, going
 * only by the HTTP status.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.ResourceNotFoundException
import io.reactivex.Single
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

internal object TurnGuestWifiOnTemporizedResultCheck : Function<Response<ResponseBody>, Single<Boolean>> {
    override fun apply(it: Response<ResponseBody>): Single<Boolean> {
        // isSuccessful covers codes 200 to 299, and the body is never read.
        return if (it.isSuccessful) {
            Single.just(true)
        } else {
            // Every other code becomes ResourceNotFoundException, so a 500 is reported the same
            // way as a 404.
            Single.error(ResourceNotFoundException())
        }
    }
}
