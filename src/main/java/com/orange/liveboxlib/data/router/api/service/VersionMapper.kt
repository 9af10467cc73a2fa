/*
 * Extracts a version string from a raw status message by delegating to
 * Livebox96Parser.parseVersion.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox96Parser

import io.reactivex.functions.Function

internal object VersionMapper : Function<String, String> {

    override fun apply(statusMsg: String): String =
        Livebox96Parser.parseVersion(statusMsg)
}
