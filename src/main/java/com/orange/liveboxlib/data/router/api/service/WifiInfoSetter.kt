/*
 * Side-effect consumer that stores each received WifiInfo in a shared Ref, overwriting the
 * previous value, so later steps can read it.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.WifiInfo

import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

internal class WifiInfoSetter(private val wifiInfo: Ref.ObjectRef<WifiInfo?>)
	: Consumer<WifiInfo> {

	override fun accept(it: WifiInfo) {
		wifiInfo.element = it
	}
}
