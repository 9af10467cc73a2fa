/*
 * Maps any capabilities response to true without reading it, so only a successful fetch, not its
 * content, decides the result.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.capabilities.CapabilitiesRouter

import io.reactivex.functions.Function

internal object LoginCapabilitiesMapper : Function<CapabilitiesRouter, Boolean> {
    override fun apply(it: CapabilitiesRouter): Boolean {
        return true
    }
}
