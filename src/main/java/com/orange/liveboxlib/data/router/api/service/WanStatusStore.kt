/*
 * Records each Status it receives into a shared Ref.ObjectRef, where readers such as
 * WanRouterStatusMapper find it.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.Status

import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

internal class WanStatusStore(private val status: Ref.ObjectRef<Status>) : Consumer<Status> {

    override fun accept(status: Status) {
        this.status.element = status
    }
}
