/*
 * Stateless RxJava mapping step that parses a raw response string into a mutable ArrayList of
 * DeviceEntity through Livebox96Parser.parsePcList.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox96Parser
import com.orange.liveboxlib.data.router.model.legacy.DeviceEntity

import io.reactivex.functions.Function

internal object PcListParser : Function<String, ArrayList<DeviceEntity>> {
	override fun apply(t: String): java.util.ArrayList<DeviceEntity> {
		return Livebox96Parser.parsePcList(t)
	}
}
