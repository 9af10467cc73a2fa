/*
 * Builds parameters to delete a rule from ruleId and a WifiInfo held in a shared Ref. The rule
 * list it is applied to only triggers the call, and its contents are unused.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.util.Build96RequestParams
import com.orange.liveboxlib.data.router.model.legacy.WifiInfo
import com.orange.liveboxlib.data.router.model.legacy.WifiRuleGuiEntity

import io.reactivex.functions.Function

import kotlin.jvm.internal.Ref

internal class DeleteWifiScheduleRuleParams(private val ruleId: String,
                                           private val wifiInfo: Ref.ObjectRef<WifiInfo>) : Function<List<WifiRuleGuiEntity>, Map<String, String>> {

    override fun apply(it: List<WifiRuleGuiEntity>): Map<String, String> {
        // The Ref must be filled before this runs, for example by DeleteWifiScheduleRuleConsumer
        // sharing it. If its element is still null, an UninitializedPropertyAccessException is
        // thrown.
        val element = wifiInfo.element
                ?: throw UninitializedPropertyAccessException("lateinit property wifiInfo has not been initialized")
        return Build96RequestParams.paramsDeleteWifiRule(ruleId, element)
    }

}
