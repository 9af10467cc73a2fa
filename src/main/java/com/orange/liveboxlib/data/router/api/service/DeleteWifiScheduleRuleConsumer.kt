/*
 * Stores each WifiInfo it receives into a shared Ref.ObjectRef, so a later step holding the same
 * Ref can read the last value emitted.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.WifiInfo

import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

internal class DeleteWifiScheduleRuleConsumer(private val wifiInfo: Ref.ObjectRef<WifiInfo>) : Consumer<WifiInfo> {
    override fun accept(t: WifiInfo) {
        wifiInfo.element = t
    }
}
