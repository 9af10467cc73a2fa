/*
 * Binds the action name "getWifi" to the router's getWifi request, which takes no arguments.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;

import org.json.JSONArray;

public class ActionGetWifi extends AbstractRouterAction {

	@Override
	public String getName() {
		return "getWifi";
	}

	@Override
	public void execute(JSONArray vArgs) {
		// vArgs is never read, and the action passes itself to the router.
		this.router.getWifi(this);
	}

}
