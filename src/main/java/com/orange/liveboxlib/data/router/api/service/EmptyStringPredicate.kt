/*
 * RxJava predicate that passes only strings of length zero.
 */
package com.orange.liveboxlib.data.router.api.service

import io.reactivex.functions.Predicate

internal object EmptyStringPredicate : Predicate<String> {
	override fun test(value: String) = value.isEmpty()
}
