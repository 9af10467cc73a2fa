/*
 * Stores the wifiFreq24 MAC of a fetched WifiInfo as the BSSID of the WifiInfo20 held in the
 * shared reference, then passes the MAC on.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.WifiInfo
import com.orange.liveboxlib.data.router.model.legacy.WifiInfo20

import io.reactivex.functions.Function

import kotlin.jvm.internal.Ref

internal class CopyBssidToResult(val result: Ref.ObjectRef<Any?>) : Function<WifiInfo, String> {
    override fun apply(it: WifiInfo): String {
        (result.element as WifiInfo20).setBssid(it.wifiFreq24.mac)
        return it.wifiFreq24.mac
    }
}
