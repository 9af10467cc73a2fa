/*
 * Stateless RxJava step that reduces the raw second-step release response to a Boolean through
 * Livebox96Parser.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox96Parser

import io.reactivex.functions.Function

internal object ReleaseUsbStep2Parser : Function<String, Boolean> {
	override fun apply(it: String) = Livebox96Parser.parseReleaseUsbStep2(it)
}
