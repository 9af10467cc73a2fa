/*
 * Stores each emitted WifiInfo in the shared reference, replacing any previous value, where
 * MergeAccessPoint can read it.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.WifiInfo

import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

internal class SetAccessPointResult(val result: Ref.ObjectRef<Any?>) : Consumer<WifiInfo> {
    override fun accept(it: WifiInfo) {
        result.element = it
    }
}
