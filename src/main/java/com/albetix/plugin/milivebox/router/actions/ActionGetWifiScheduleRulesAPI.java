/*
 * Binds the action name "getWifiScheduleRulesAPI" to a router request for the schedule rules of
 * one access point, chosen by interfaceId and accessPointIdx from a JSON object.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionGetWifiScheduleRulesAPI extends AbstractRouterAction {

	@Override
	public String getName() {
		return "getWifiScheduleRulesAPI";
	}

	@Override
	public void execute(JSONArray vArgs) throws JSONException {
		// Only the object at index 0 is read, and a non-object value there throws JSONException.
		JSONObject args = vArgs.getJSONObject(0);
		String interfaceId = args.getString("interfaceId");
		// The index stays a string, as in the other access point actions. A missing key stops
		// execution before the router call.
		String accessPointIdx = args.getString("accessPointIdx");
		this.router.getWifiScheduleRulesAPI(interfaceId, accessPointIdx, this);

	}

}
