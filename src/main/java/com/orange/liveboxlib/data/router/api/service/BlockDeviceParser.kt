/*
 * Sends each response string to Livebox96Parser.parseBlockDevice and returns its string result
 * unchanged.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox96Parser

import io.reactivex.functions.Function

internal object BlockDeviceParser : Function<String, String> {
    override fun apply(it: String): String {
        return Livebox96Parser.parseBlockDevice(it)
    }
}
