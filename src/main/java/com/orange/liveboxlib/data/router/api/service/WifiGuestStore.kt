/*
 * Saves each WifiGuest it receives into a shared ref, the kind that WifiGuestAttacher later reads
 * and copies onto a WifiInfo.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.WifiGuest

import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

internal class WifiGuestStore(private val wifiGuest: Ref.ObjectRef<WifiGuest>) :
    Consumer<WifiGuest> {

    override fun accept(wifiGuest: WifiGuest) {
        this.wifiGuest.element = wifiGuest
    }
}
