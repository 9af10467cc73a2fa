/*
 * Turns a raw Retrofit response into a Single: true for a 2xx status, otherwise an error with
 * ResourceNotFoundException whatever the failure code.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.ResourceNotFoundException

import io.reactivex.Single
import io.reactivex.functions.Function

import okhttp3.ResponseBody

import retrofit2.Response

internal object EjectUsbResultMapper : Function<Response<ResponseBody>, Single<Boolean>> {
	override fun apply(it: Response<ResponseBody>): Single<Boolean> {
		return if (it.isSuccessful) Single.just(true) else Single.error(ResourceNotFoundException())
	}
}
