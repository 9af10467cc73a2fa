/*
 * Stores each emitted string into the shared session reference, overwriting any earlier value.
 */
package com.orange.liveboxlib.data.router.api.service

import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

internal class SetWanSession(val session: Ref.ObjectRef<Any?>) : Consumer<String> {
    override fun accept(it: String) {
        session.element = it
    }
}
