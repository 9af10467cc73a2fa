/*
 * Hands the raw router response to Livebox96Parser.parseAddWifiRule and returns its string for the
 * Result mapper's emptiness check.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox96Parser

import io.reactivex.functions.Function

internal object TurnWifiOffRule : Function<String, String> {
    override fun apply(response: String): String {
        return Livebox96Parser.parseAddWifiRule(response)
    }
}
