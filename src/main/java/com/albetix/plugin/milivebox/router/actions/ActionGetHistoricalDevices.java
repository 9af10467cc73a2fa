/*
 * Binds the action name "getHistoricalDevices" to the router's historical-devices request, which
 * takes no arguments.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;

import org.json.JSONArray;

public class ActionGetHistoricalDevices extends AbstractRouterAction {

	@Override
	public String getName() {
		return "getHistoricalDevices";
	}

	@Override
	public void execute(JSONArray vArgs) {
		// vArgs is never read, so any arguments, even an empty array, are accepted.
		this.router.getHistoricalDevices(this);
	}

}
