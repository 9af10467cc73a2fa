/*
 * Stateless RxJava mapping step that converts a raw response string into EmailSettings by
 * delegating all parsing to Livebox96Parser.parseEmailSettings.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox96Parser
import com.orange.liveboxlib.data.router.model.legacy.EmailSettings

import io.reactivex.functions.Function

internal object EmailSettingsParser : Function<String, EmailSettings> {
	override fun apply(t: String): EmailSettings = Livebox96Parser.parseEmailSettings(t)
}
