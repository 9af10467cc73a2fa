/*
 * Reads a smart Wi-Fi flag and a steering status from the first argument object, then passes both
 * to the router together with this action.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionSetSmartWifi extends AbstractRouterAction 
{

	@Override
	public String getName() 
	{
		return "setSmartWifi";
	}

	@Override
	public void execute(JSONArray args) throws JSONException 
	{
		JSONObject jsonObj = args.getJSONObject(0);
		// getBoolean and getInt throw JSONException when the key is missing or holds the wrong
		// type, and the router is then never called.
		boolean smartWifiGuiEnable = jsonObj.getBoolean("smartWifiGuiEnable");
		int steeringStatus = jsonObj.getInt("steeringStatus");
		router.setSmartWifi(smartWifiGuiEnable, steeringStatus, this);
	}

}
