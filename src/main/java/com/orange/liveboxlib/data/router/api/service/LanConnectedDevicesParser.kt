/*
 * Stateless RxJava mapping step that turns a raw response string into a list of
 * LanConnectedDeviceN through Livebox96Parser.parseLanConnectedDevices.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox96Parser
import com.orange.liveboxlib.data.router.model.legacy.LanConnectedDeviceN

import io.reactivex.functions.Function

internal object LanConnectedDevicesParser : Function<String, List<LanConnectedDeviceN>> {
	override fun apply(t: String): List<LanConnectedDeviceN> {
		return Livebox96Parser.parseLanConnectedDevices(t)
	}
}
