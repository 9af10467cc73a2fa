/*
 * Returns the very USB list instance it receives, unchanged, as a mapping step in a stream.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.Usb

import io.reactivex.functions.Function

import java.util.ArrayList

internal object IdentityUsbList : Function<ArrayList<Usb>, ArrayList<Usb>> {
    override fun apply(it: ArrayList<Usb>) = it
}
