/*
 * Predicate that finds a Usb whose ind equals hid and saves it in a shared Ref.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.Usb

import io.reactivex.functions.Predicate

import kotlin.jvm.internal.Ref

internal class UsbFinder(private val usb: Ref.ObjectRef<Usb?>, private val hid: String)
	: Predicate<List<Usb>> {

	override fun test(usbs: List<Usb>): Boolean {
		// When nothing matches, null is stored, which clears any earlier value.
		usb.element = usbs.find { it.ind == hid }
		return usb.element != null
	}
}
