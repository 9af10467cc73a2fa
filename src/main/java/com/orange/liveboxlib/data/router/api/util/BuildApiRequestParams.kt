/*
 * Builds parameter maps for a router's structured API: wifi schedule rules, wifi shutdown, device
 * blocking rules, an ONT password and an alias. The schedule maps are typed Any because Days is a
 * list while the other values are strings. Boolean-like values are sent as the strings "true" or
 * "false", not as booleans.
 */
package com.orange.liveboxlib.data.router.api.util

import com.orange.liveboxlib.data.router.model.mapper.WifiScheduleMapper
import com.orange.liveboxlib.domain.router.model.Day

object BuildApiRequestParams {

    /**
     * Always marks the rule enabled. Days are converted to strings by WifiScheduleMapper according
     * to routerVersion. In contrast, getWifiScheduleParams takes strings that are already
     * converted, plus an explicit enabled flag.
     */
    fun getWifiRuleParams(
        start: String,
        end: String,
        days: List<Day>,
        routerVersion: String
    ): Map<String, Any> {
        val params = HashMap<String, Any>()
        params["Start"] = start
        params["End"] = end
        params["Enabled"] = "true"
        params["Days"] = WifiScheduleMapper.toStringList(days, routerVersion)
        return params
    }

    fun getWifiScheduleParams(
        start: String,
        end: String,
        enabled: Boolean,
        days: List<String>
    ): Map<String, Any> {
        val params = HashMap<String, Any>()
        params["Start"] = start
        params["End"] = end
        params["Enabled"] = enabled.toString()
        params["Days"] = days
        return params
    }

    fun getWifiOffParams() : Map<String, String>{
        val params = HashMap<String, String>()
        params["Status"] = "Down"
        return params
    }

    /**
     * Describes a rule that covers every day from 00:00 to 24:00.
     */
    fun getBlockingRuleParams(): Map<String, String> {
        val params = HashMap<String, String>()
        params["Day"] = "All"
        params["Start"] = "00:00"
        params["End"] = "24:00"
        params["Status"] = "Enabled"
        return params
    }

    fun getEnableRulesParams(mac: String): Map<String, String> {
        val params = HashMap<String, String>()
        params["MAC"] = mac
        params["Status"] = "Enabled"
        return params
    }

    fun getOntParams(password: String): Map<String, String> {
        val params = HashMap<String, String>()
        params["Password"] = password
        return params
    }

    fun getSetAliasParams(alias: String): Map<String, String> {
        val params = HashMap<String, String>()
        params["alias"] = alias
        return params
    }
}
