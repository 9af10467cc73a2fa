/*
 * Parses a raw reply with Livebox96Parser.parseUpdateEmailSettings, the same parse that
 * EmailSettingsResponseParser uses.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox96Parser

import io.reactivex.functions.Function

internal object EmailUpdateResponseParser : Function<String, String> {
    override fun apply(it: String): String {
        return Livebox96Parser.parseUpdateEmailSettings(it)
    }
}
