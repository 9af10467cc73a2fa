/*
 * Maps every Retrofit response with a raw body to true, ignoring its status code and body.
 */
package com.orange.liveboxlib.data.router.api.service

import io.reactivex.functions.Function

import okhttp3.ResponseBody

import retrofit2.Response

internal object AutoScanResponseAcceptor : Function<Response<ResponseBody>, Boolean> {
	override fun apply(it: Response<ResponseBody>): Boolean {
		return true
	}
}
