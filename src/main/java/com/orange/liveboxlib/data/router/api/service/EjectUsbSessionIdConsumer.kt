/*
 * Stores each emitted session id in a shared reference so later eject steps can read it.
 */
package com.orange.liveboxlib.data.router.api.service

import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

internal class EjectUsbSessionIdConsumer(private val sessionId: Ref.ObjectRef<String>) : Consumer<String> {
    override fun accept(it: String) {
        sessionId.element = it
    }
}
