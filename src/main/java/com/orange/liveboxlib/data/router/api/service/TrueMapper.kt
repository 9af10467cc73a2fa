/*
 * Discards whatever string it receives and always maps it to true.
 */
package com.orange.liveboxlib.data.router.api.service

import io.reactivex.functions.Function

internal object TrueMapper : Function<String, Boolean> {
	override fun apply(value: String) = true
}
