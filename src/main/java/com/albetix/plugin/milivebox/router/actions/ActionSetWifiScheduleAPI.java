/*
 * Takes an interface id, an access point index and an enabled flag from the first argument object,
 * then passes them to the router together with this action.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionSetWifiScheduleAPI extends AbstractRouterAction 
{
	@Override
	public String getName() 
	{
		return "setWifiScheduleAPI";
	}

	@Override
	public void execute(JSONArray args) throws JSONException 
	{
		JSONObject jsonObj = args.getJSONObject(0);
		String interfaceId = jsonObj.getString("interfaceId");
		String accessPointIdx = jsonObj.getString("accessPointIdx");
		// All three keys are required, and a missing one throws JSONException before the router is
		// called.
		boolean enabled = jsonObj.getBoolean("enabled");
		router.setWifiScheduleAPI(interfaceId, accessPointIdx, enabled, this);
	}
}
