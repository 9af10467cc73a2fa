/*
 * Turns any list of rule id entities, even an empty one, into true without reading it.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.model.RuleIdEntity

import io.reactivex.functions.Function

internal object BlockDeviceRuleAcceptor : Function<List<RuleIdEntity>, Boolean> {
	override fun apply(it: List<RuleIdEntity>): Boolean = true
}
