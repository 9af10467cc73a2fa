/*
 * Binds the action name "getOnt" to the router's getOnt request, which takes no arguments.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;

import org.json.JSONArray;

public class ActionGetOnt extends AbstractRouterAction {

	@Override
	public String getName() {
		return "getOnt";
	}

	@Override
	public void execute(JSONArray vArgs) {
		// vArgs is never read, and the action passes itself to the router.
		this.router.getOnt(this);
	}

}
