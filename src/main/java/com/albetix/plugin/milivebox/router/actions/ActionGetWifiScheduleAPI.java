/*
 * Binds the action name "getWifiScheduleAPI" to a router schedule request scoped to one access
 * point. The access point is given by interfaceId and accessPointIdx in a JSON object.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionGetWifiScheduleAPI extends AbstractRouterAction {

	@Override
	public String getName() {
		return "getWifiScheduleAPI";
	}

	@Override
	public void execute(JSONArray vArgs) throws JSONException {
		// The argument array must hold a JSON object at index 0, and any further elements are
		// ignored.
		JSONObject args = vArgs.getJSONObject(0);
		String interfaceId = args.getString("interfaceId");
		// Both fields are required strings. If either is missing, JSONException is thrown and the
		// router is not called.
		String accessPointIdx = args.getString("accessPointIdx");
		this.router.getWifiScheduleAPI(interfaceId, accessPointIdx, this);

	}

}
