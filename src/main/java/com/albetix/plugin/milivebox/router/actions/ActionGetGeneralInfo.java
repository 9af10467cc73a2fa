/*
 * Binds the action name "getGeneralInfo" to the router's general-info request, which takes no
 * arguments.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;

import org.json.JSONArray;
import org.json.JSONException;

public class ActionGetGeneralInfo extends AbstractRouterAction {

	@Override
	public String getName() {
		return "getGeneralInfo";
	}

	@Override
	public void execute(JSONArray vArgs) throws JSONException {
		// vArgs is ignored, and the action passes itself as the only argument to the router call.
		this.router.getGeneralInfo(this);
	}

}
