/*
 * Binds the action name "getRouterIdentity" to the router's identity request, which takes no
 * arguments.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;

import org.json.JSONArray;

public class ActionGetRouterIdentity extends AbstractRouterAction {

	@Override
	public String getName() {
		return "getRouterIdentity";
	}

	@Override
	public void execute(JSONArray vArgs) {
		// vArgs is never read, and the action passes itself to the router.
		this.router.getRouterIdentity(this);
	}

}
