/*
 * Turns any bodiless Retrofit response into true, with no check of its HTTP status.
 */
package com.orange.liveboxlib.data.router.api.service

import io.reactivex.functions.Function

import retrofit2.Response

internal object DeleteMultipleWifiScheduleRuleResponseAcceptor : Function<Response<Void>, Boolean> {
	override fun apply(it: Response<Void>): Boolean = true
}
