/*
 * Builds the request parameter map for editing a Wi-Fi rule from the rule id, start, end and days,
 * plus a WifiInfo read from a shared Ref. That Ref must be filled before this runs, or the step
 * throws UninitializedPropertyAccessException.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.util.Build96RequestParams
import com.orange.liveboxlib.data.router.model.legacy.WifiInfo
import com.orange.liveboxlib.data.router.model.legacy.WifiRuleGuiEntity
import com.orange.liveboxlib.domain.router.model.Day

import io.reactivex.functions.Function

import kotlin.jvm.internal.Ref

internal class EditWifiRuleParamsBuilder(
		private val wifiInfo: Ref.ObjectRef<WifiInfo?>,
		private val ruleId: String,
		private val start: String,
		private val end: String,
		private val days: List<Day>
) : Function<List<WifiRuleGuiEntity>, Map<String, String>> {

	/**
	 * The incoming rules list is not read; only the constructor values and the Ref are used.
	 */
	override fun apply(rules: List<WifiRuleGuiEntity>): Map<String, String> {
		return Build96RequestParams.paramsEditWifiRule(
			wifiInfo.element ?: throw UninitializedPropertyAccessException("lateinit property wifiInfo has not been initialized"),
			ruleId,
			start,
			end,
			days
		)
	}
}
