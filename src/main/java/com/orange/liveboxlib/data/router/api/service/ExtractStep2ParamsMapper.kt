/*
 * Builds the second extract-step request parameters from the Usb held in a shared Ref. The
 * incoming Boolean is not read, and a null Usb is passed on as it is.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.util.Build96RequestParams
import com.orange.liveboxlib.data.router.model.legacy.Usb

import io.reactivex.functions.Function

import kotlin.jvm.internal.Ref

internal class ExtractStep2ParamsMapper(private val usb: Ref.ObjectRef<Usb?>)
	: Function<Boolean, Map<String, String>> {

	override fun apply(extract: Boolean): Map<String, String> {
		return Build96RequestParams.paramsExtractStep2(usb.element)
	}
}
