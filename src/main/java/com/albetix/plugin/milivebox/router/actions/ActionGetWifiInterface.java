/*
 * Binds the action name "getWifiInterface" to a router request for one Wi-Fi interface, identified
 * by the interfaceId field of the first argument.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;

import org.json.JSONArray;
import org.json.JSONException;

public class ActionGetWifiInterface extends AbstractRouterAction {

	@Override
	public String getName() {
		return "getWifiInterface";
	}

	@Override
	public void execute(JSONArray vArgs) throws JSONException {
		// This throws JSONException if index 0 is not a JSON object or has no interfaceId, and in
		// that case the router is not called.
		String interfaceId = vArgs.getJSONObject(0).getString("interfaceId");
		this.router.getWifiInterface(interfaceId, this);
	}

}
