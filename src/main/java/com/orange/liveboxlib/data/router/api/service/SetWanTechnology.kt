/*
 * Saves the adslMode of each emitted Status into the shared reference that ParseWanEntity reads as
 * its technology value.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.Status

import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

internal class SetWanTechnology(val technology: Ref.ObjectRef<Any?>) : Consumer<Status> {
    override fun accept(it: Status) {
        technology.element = it.adslMode
    }
}
