/*
 * Maps a raw status message to a LinkedList of Usb devices by delegating to
 * Livebox96Parser.parseUsbDevices, for use as an RxJava Function step.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox96Parser
import com.orange.liveboxlib.data.router.model.legacy.Usb

import io.reactivex.functions.Function

import java.util.LinkedList

internal object UsbDeviceListMapper : Function<String, LinkedList<Usb>> {

    override fun apply(statusMsg: String): LinkedList<Usb> =
        Livebox96Parser.parseUsbDevices(statusMsg)
}
