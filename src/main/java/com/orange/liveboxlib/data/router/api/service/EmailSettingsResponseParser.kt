/*
 * Passes a raw router reply to Livebox96Parser.parseUpdateEmailSettings and returns that string
 * unchanged.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox96Parser

import io.reactivex.functions.Function

internal object EmailSettingsResponseParser : Function<String, String> {
    override fun apply(it: String): String {
        return Livebox96Parser.parseUpdateEmailSettings(it)
    }
}
