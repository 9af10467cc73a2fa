/*
 * Builds USB eject request parameters from the stored hid alone and ignores the Usb list it
 * receives.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.util.Build20RequestParams
import com.orange.liveboxlib.data.router.model.legacy.Usb
import io.reactivex.functions.Function

internal class EjectUsbParamsMapper(private val hid: String) : Function<List<Usb>, Map<String, String>> {
    override fun apply(it: List<Usb>) = Build20RequestParams.getExtractDeviceParams(hid)
}
