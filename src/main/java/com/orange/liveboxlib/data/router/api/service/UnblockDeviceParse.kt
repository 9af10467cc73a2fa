/*
 * Hands the raw unblock response to Livebox96Parser.parseUnblockDevice and returns its string,
 * which is the input type UnblockDeviceResult checks.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox96Parser

import io.reactivex.functions.Function

internal object UnblockDeviceParse : Function<String, String> {
    override fun apply(response: String): String {
        return Livebox96Parser.parseUnblockDevice(response)
    }
}
