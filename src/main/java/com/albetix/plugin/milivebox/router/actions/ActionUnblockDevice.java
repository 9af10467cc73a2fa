/*
 * Reads deviceMac from the first argument object and passes it unchanged, together with this
 * action, to the router's unblockDevice call.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionUnblockDevice extends AbstractRouterAction 
{
	@Override
	public String getName() 
	{
		return "unblockDevice";
	}

	@Override
	public void execute(JSONArray args) throws JSONException 
	{
		JSONObject jsonObj = args.getJSONObject(0);
		// The address is not checked here, so any string value is passed on.
		String deviceMac = jsonObj.getString("deviceMac");
		router.unblockDevice(deviceMac, this);
	}

}
