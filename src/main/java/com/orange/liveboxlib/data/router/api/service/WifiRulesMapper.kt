/*
 * Parses a raw status message into a list of WifiRuleGuiEntity with
 * Livebox96Parser.parseWifiRulesAlt. The interface type allows null, but apply is declared
 * non-null.
 */
package com.orange.liveboxlib.data.router.api.service

import com.orange.liveboxlib.data.router.api.parser.Livebox96Parser
import com.orange.liveboxlib.data.router.model.legacy.WifiRuleGuiEntity

import io.reactivex.functions.Function

import java.util.ArrayList

internal object WifiRulesMapper : Function<String, ArrayList<WifiRuleGuiEntity>?> {

    override fun apply(statusMsg: String): ArrayList<WifiRuleGuiEntity> =
        Livebox96Parser.parseWifiRulesAlt(statusMsg)
}
