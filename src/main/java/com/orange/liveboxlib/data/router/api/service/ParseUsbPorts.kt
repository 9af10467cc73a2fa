/*
 * Turns a raw response string into a list of UsbPort domain objects by delegating to
 * Livebox20Parser.parseUsbPorts.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox20Parser
import com.orange.liveboxlib.domain.router.model.UsbPort

import io.reactivex.functions.Function

internal object ParseUsbPorts : Function<String, List<UsbPort>> {
    override fun apply(it: String) = Livebox20Parser.parseUsbPorts(it)
}
