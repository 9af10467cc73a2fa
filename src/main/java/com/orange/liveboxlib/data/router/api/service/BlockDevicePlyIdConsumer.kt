/*
 * Saves the map's "num" value into a shared reference for later steps, or an empty string when the
 * key is absent.
 */
package com.orange.liveboxlib.data.router.api.service

import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

internal class BlockDevicePlyIdConsumer(private val plyId: Ref.ObjectRef<Any?>) : Consumer<Map<String, String>> {
    override fun accept(it: Map<String, String>) {
        plyId.element = it["num"] ?: ""
    }
}
