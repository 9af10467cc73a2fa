package com.orange.liveboxlib.domain.nativescreen.interfaces

import com.orange.liveboxlib.domain.nativescreen.model.KpiEvent

/**
 * Interface with data listener that sends a [KpiEvent] object
 */
interface KpiCallback {
    /**
     * Implementations receive each event; nothing is returned to confirm delivery.
     */
    fun send(event: KpiEvent)
}
