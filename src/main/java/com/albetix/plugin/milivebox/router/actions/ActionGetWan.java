/*
 * Binds the action name "getWan" to the router's getWan request, which takes no arguments.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;

import org.json.JSONArray;

public class ActionGetWan extends AbstractRouterAction {

	@Override
	public String getName() {
		return "getWan";
	}

	@Override
	public void execute(JSONArray vArgs) {
		// vArgs is never read, and the action passes itself to the router.
		this.router.getWan(this);
	}

}
