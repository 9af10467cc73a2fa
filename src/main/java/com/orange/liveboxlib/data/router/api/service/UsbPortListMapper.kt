/*
 * Maps a raw status message to a LinkedList of domain UsbPort values by delegating to
 * Livebox96Parser.parseUsbPort, for use as an RxJava Function step.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox96Parser
import com.orange.liveboxlib.domain.router.model.UsbPort

import io.reactivex.functions.Function

import java.util.LinkedList

internal object UsbPortListMapper : Function<String, LinkedList<UsbPort>> {

    override fun apply(statusMsg: String): LinkedList<UsbPort> =
        Livebox96Parser.parseUsbPort(statusMsg)
}
