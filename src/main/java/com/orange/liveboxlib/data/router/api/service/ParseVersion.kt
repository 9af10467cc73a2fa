/*
 * Extracts a version string from a raw response through Livebox20Parser.parseVersion.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox20Parser

import io.reactivex.functions.Function

internal object ParseVersion : Function<String, String> {
    override fun apply(it: String) = Livebox20Parser.parseVersion(it)
}
