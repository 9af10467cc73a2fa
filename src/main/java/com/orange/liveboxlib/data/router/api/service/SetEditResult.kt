/*
 * Stores each emitted WifiInfo20 in the shared reference, where CopyBssidToResult and
 * MatchEditAccessPoint cast it back to WifiInfo20.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.WifiInfo20

import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

internal class SetEditResult(val result: Ref.ObjectRef<Any?>) : Consumer<WifiInfo20> {
    override fun accept(it: WifiInfo20) {
        result.element = it
    }
}
