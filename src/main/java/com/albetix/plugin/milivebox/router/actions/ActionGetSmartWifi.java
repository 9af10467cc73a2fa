/*
 * Binds the action name "getSmartWifi" to the router's getSmartWifi request, which takes no
 * arguments.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;

import org.json.JSONArray;

public class ActionGetSmartWifi extends AbstractRouterAction {

	@Override
	public String getName() {
		return "getSmartWifi";
	}

	@Override
	public void execute(JSONArray vArgs) {
		// vArgs is never read, and the action passes itself to the router.
		this.router.getSmartWifi(this);
	}

}
