/*
 * Stores each emitted string in the shared session id reference, overwriting the previous value;
 * it emits nothing itself.
 */
package com.orange.liveboxlib.data.router.api.service

import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

internal class SetAccessPointSessionId(val sessionId: Ref.ObjectRef<Any?>) : Consumer<String> {
    override fun accept(it: String) {
        sessionId.element = it
    }
}
