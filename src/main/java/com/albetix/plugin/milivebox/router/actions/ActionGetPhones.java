/*
 * Binds the action name "getPhones" to the router's getPhones request, which takes no arguments.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;

import org.json.JSONArray;

public class ActionGetPhones extends AbstractRouterAction {

	@Override
	public String getName() {
		return "getPhones";
	}

	@Override
	public void execute(JSONArray vArgs) {
		// vArgs is never read, and the action passes itself to the router.
		this.router.getPhones(this);
	}

}
