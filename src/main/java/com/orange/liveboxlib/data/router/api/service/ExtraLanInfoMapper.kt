/*
 * Turns a raw status message into an ExtraInfo of string keys and values by handing it to
 * Livebox96Parser.parseExtraLanInfo.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox96Parser
import com.orange.liveboxlib.data.router.model.legacy.interfaces.ExtraInfo

import io.reactivex.functions.Function

internal object ExtraLanInfoMapper : Function<String, ExtraInfo<String, String>> {

    override fun apply(statusMsg: String): ExtraInfo<String, String> =
        Livebox96Parser.parseExtraLanInfo(statusMsg)
}
