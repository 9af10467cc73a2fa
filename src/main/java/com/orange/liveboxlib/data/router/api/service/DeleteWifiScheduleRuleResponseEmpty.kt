/*
 * Tests true only when the string has zero length.
 */
package com.orange.liveboxlib.data.router.api.service

import io.reactivex.functions.Predicate

internal object DeleteWifiScheduleRuleResponseEmpty : Predicate<String> {
    override fun test(it: String): Boolean = it.isEmpty()
}
