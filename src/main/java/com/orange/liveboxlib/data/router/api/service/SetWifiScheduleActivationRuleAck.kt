/*
 * Ignores the response text and maps every reply to true for the RxJava chain.
 */
package com.orange.liveboxlib.data.router.api.service

import io.reactivex.functions.Function

internal object SetWifiScheduleActivationRuleAck : Function<String, Boolean> {
    override fun apply(response: String): Boolean {
        return true
    }
}
