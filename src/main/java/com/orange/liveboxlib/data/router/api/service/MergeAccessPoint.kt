/*
 * Copies the wifiFreq24 MAC and bandwidthChannel from a newly fetched WifiInfo into the WifiInfo
 * held in the shared reference, and returns that stored object rather than the input.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.WifiInfo

import io.reactivex.functions.Function

import kotlin.jvm.internal.Ref

internal class MergeAccessPoint(val result: Ref.ObjectRef<Any?>) : Function<WifiInfo, WifiInfo> {
    override fun apply(it: WifiInfo): WifiInfo {
        (result.element as WifiInfo).wifiFreq24.mac = it.wifiFreq24.mac
        (result.element as WifiInfo).bandwidthChannel = it.bandwidthChannel
        return result.element as WifiInfo
    }
}
