/*
 * Saves each emitted string into the shared session id reference, replacing whatever it held.
 */
package com.orange.liveboxlib.data.router.api.service

import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

internal class SetEditSessionId(val sessionId: Ref.ObjectRef<Any?>) : Consumer<String> {
    override fun accept(it: String) {
        sessionId.element = it
    }
}
