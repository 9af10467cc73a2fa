/*
 * Binds the action name "getWifiScheduleRules" to the router's request for the Wi-Fi schedule
 * rules, which takes no arguments.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;

import org.json.JSONArray;

public class ActionGetWifiScheduleRules extends AbstractRouterAction {

	@Override
	public String getName() {
		return "getWifiScheduleRules";
	}

	@Override
	public void execute(JSONArray vArgs) {
		// Unlike getWifiScheduleRulesAPI, this action passes no access point selector.
		this.router.getWifiScheduleRules(this);
	}

}
