/*
 * Parses the raw first-step release response into an ExtractUsbResponse through Livebox96Parser;
 * ExtractUsbErrorMapper takes this type as its input.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox96Parser
import com.orange.liveboxlib.data.router.model.legacy.ExtractUsbResponse

import io.reactivex.functions.Function

internal object ReleaseUsbStep1Parser : Function<String, ExtractUsbResponse> {
	override fun apply(it: String) = Livebox96Parser.parseReleaseUsbStep1(it)
}
