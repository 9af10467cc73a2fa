/*
 * Combines the two phone test responses into true whatever their status codes, so only their
 * arrival matters.
 */
package com.orange.liveboxlib.data.router.api.service

import io.reactivex.functions.BiFunction

import retrofit2.Response

internal object PhoneTestBiFunction : BiFunction<Response<Void>, Response<Void>, Boolean> {
    override fun apply(phone1: Response<Void>, phone2: Response<Void>): Boolean {
        return true
    }

}
