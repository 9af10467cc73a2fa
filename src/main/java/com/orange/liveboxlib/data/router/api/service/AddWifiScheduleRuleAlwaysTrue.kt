/*
 * Maps every input string to true and ignores what it contains.
 */
package com.orange.liveboxlib.data.router.api.service

import io.reactivex.functions.Function

internal object AddWifiScheduleRuleAlwaysTrue : Function<String, Boolean> {
    override fun apply(it: String): Boolean = true
}
