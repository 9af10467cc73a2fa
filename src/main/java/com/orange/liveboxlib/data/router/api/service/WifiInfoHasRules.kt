/*
 * Passes a WifiInfo only when its rlNum is above zero, so zero or negative values are filtered
 * out.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.legacy.WifiInfo

import io.reactivex.functions.Predicate

internal object WifiInfoHasRules : Predicate<WifiInfo> {
    override fun test(it: WifiInfo): Boolean = it.rlNum > 0
}
