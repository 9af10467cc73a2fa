/*
 * Binds the action name "getWifiSchedule" to the router's Wi-Fi schedule request, which takes no
 * arguments.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;

import org.json.JSONArray;

public class ActionGetWifiSchedule extends AbstractRouterAction {

	@Override
	public String getName() {
		return "getWifiSchedule";
	}

	@Override
	public void execute(JSONArray vArgs) {
		// Unlike getWifiScheduleAPI, this action passes no interface or access point selector.
		this.router.getWifiSchedule(this);
	}

}
