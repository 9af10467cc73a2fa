/*
 * Ignores the schedule reply text and always maps it to true.
 */
package com.orange.liveboxlib.data.router.api.service

import io.reactivex.functions.Function

internal object WifiScheduleChannelResultTrue : Function<String, Boolean> {
    override fun apply(it: String): Boolean = true
}
