/*
 * Turns an ExtractUsbResponse into a Single. UNSECURE_EXTRACT fails with
 * UnsecureExtractUsbException, CONNECTION_ERROR fails with a plain Throwable, and every other
 * value emits true, so downstream code sees only success or an error.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.UnsecureExtractUsbException
import com.orange.liveboxlib.data.router.model.legacy.ExtractUsbResponse

import io.reactivex.Single
import io.reactivex.functions.Function

internal object ExtractUsbErrorMapper : Function<ExtractUsbResponse, Single<Boolean>> {
	override fun apply(response: ExtractUsbResponse): Single<Boolean> {
		return when (response) {
			ExtractUsbResponse.UNSECURE_EXTRACT -> Single.error(UnsecureExtractUsbException())
			ExtractUsbResponse.CONNECTION_ERROR -> Single.error(Throwable())
			else -> Single.just(true)
		}
	}
}
