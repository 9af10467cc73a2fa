/*
 * Sets the wifiGuest field of each WifiInfo passed in from a shared ref, so the guest value must
 * already be stored there, for example by WifiGuestStore.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.WifiGuest
import com.orange.liveboxlib.data.router.model.legacy.WifiInfo

import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

internal class WifiGuestAttacher(private val wifiGuest: Ref.ObjectRef<WifiGuest>) :
    Consumer<WifiInfo> {

    override fun accept(wifiInfo: WifiInfo) {
        wifiInfo.wifiGuest = wifiGuest.element
    }
}
