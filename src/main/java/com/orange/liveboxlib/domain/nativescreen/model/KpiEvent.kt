package com.orange.liveboxlib.domain.nativescreen.model

/**
 * Data class to manipulate KpiEvent
 *
 *  @property code The Code event.
 *  @property data The Content of the event.
 */
class KpiEvent(var code: Int, var data: String = "")
