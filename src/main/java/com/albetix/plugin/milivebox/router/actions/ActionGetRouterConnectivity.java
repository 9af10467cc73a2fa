/*
 * Binds the action name "getRouterConnectivity" to the router's connectivity request, which takes
 * no arguments.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;

import org.json.JSONArray;

public class ActionGetRouterConnectivity extends AbstractRouterAction {

	@Override
	public String getName() {
		return "getRouterConnectivity";
	}

	@Override
	public void execute(JSONArray vArgs) {
		// vArgs is never read, so an empty argument array is accepted.
		this.router.getRouterConnectivity(this);
	}

}
