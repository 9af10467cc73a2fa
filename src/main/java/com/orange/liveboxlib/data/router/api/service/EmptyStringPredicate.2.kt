package com.orange.liveboxlib.data.router.api.service

import io.reactivex.functions.Predicate

internal object EmptyStringPredicate : Predicate<String> {
    /**
     * True only for an empty string; any text, even whitespace, fails the test.
     */
    override fun test(it: String): Boolean = it.isEmpty()
}
