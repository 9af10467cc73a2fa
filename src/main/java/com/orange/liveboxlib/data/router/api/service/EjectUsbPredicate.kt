/*
 * Tests whether any Usb in the list has an ind equal to the given hid, so an empty list fails the
 * test.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.Usb
import io.reactivex.functions.Predicate

internal class EjectUsbPredicate(private val hid:String) : Predicate<List<Usb>> {
    override fun test(it: List<Usb>) = it.firstOrNull { usb -> usb.ind == hid } != null
}
