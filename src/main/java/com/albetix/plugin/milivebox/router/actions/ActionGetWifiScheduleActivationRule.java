/*
 * Binds the action name "getWifiScheduleActivationRule" to the router's request for the schedule
 * activation rule, which takes no arguments.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;

import org.json.JSONArray;

public class ActionGetWifiScheduleActivationRule extends AbstractRouterAction {

	@Override
	public String getName() {
		return "getWifiScheduleActivationRule";
	}

	@Override
	public void execute(JSONArray vArgs) {
		// vArgs is never read, and the action passes itself to the router.
		this.router.getWifiScheduleActivationRule(this);
	}

}
