/*
 * Saves the wanMacAddress of each emitted Status into the shared reference that ParseWanEntity
 * reads as its MAC.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.Status

import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

internal class SetWanMac(val mac: Ref.ObjectRef<Any?>) : Consumer<Status> {
    override fun accept(it: Status) {
        mac.element = it.wanMacAddress
    }
}
