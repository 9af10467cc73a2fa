/*
 * Accepts only empty reply strings, so a filter keeps just the empty responses.
 */
package com.orange.liveboxlib.data.router.api.service

import io.reactivex.functions.Predicate

internal object EmptyActivationResponsePredicate : Predicate<String> {
    override fun test(it: String): Boolean {
        return it.isEmpty()
    }
}
