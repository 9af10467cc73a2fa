/*
 * Builds a WanEntity from a response string plus technology and MAC values that earlier chain
 * steps stored in shared references, such as SetWanTechnology and SetWanMac, so those steps must
 * run first.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox20Parser
import com.orange.liveboxlib.data.router.model.legacy.WanEntity

import io.reactivex.functions.Function

import kotlin.jvm.internal.Ref

internal class ParseWanEntity(val technology: Ref.ObjectRef<Any?>, val mac: Ref.ObjectRef<Any?>) : Function<String, WanEntity> {
    override fun apply(it: String): WanEntity {
        // Both values are set by earlier steps of the chain; missing ones count as uninitialized
        val technologyValue = technology.element
                ?: throw UninitializedPropertyAccessException("lateinit property technology has not been initialized")
        val macValue = mac.element
                ?: throw UninitializedPropertyAccessException("lateinit property mac has not been initialized")
        // A value that is not a String in either reference makes its cast throw
        // ClassCastException.
        return Livebox20Parser.parseAdslInfoSys(it, technologyValue as String, macValue as String)
    }
}
