/*
 * Parses a guest Wi-Fi status message with Livebox96Parser.parseWifiGuest, passing the activation
 * timestamp held in a shared Ref.LongRef, which is read again on each call.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox96Parser
import com.orange.liveboxlib.data.router.model.legacy.WifiGuest

import io.reactivex.functions.Function

import kotlin.jvm.internal.Ref

internal class WifiGuestParser(private val activationTimestamp: Ref.LongRef) :
    Function<String, WifiGuest> {

    override fun apply(statusMsg: String): WifiGuest =
        Livebox96Parser.parseWifiGuest(statusMsg, activationTimestamp.element)
}
