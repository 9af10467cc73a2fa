/*
 * Reads the planned flag from the first argument object and passes it to the router's schedule
 * setter together with this action.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionSetWifiSchedule extends AbstractRouterAction 
{

	@Override
	public String getName() 
	{
		return "setWifiSchedule";
	}

	@Override
	public void execute(JSONArray args) throws JSONException 
	{
		// Throws JSONException if the array has no object at index 0.
		JSONObject jsonObj = args.getJSONObject(0);
		boolean planned = jsonObj.getBoolean("planned");
		router.setWifiSchedule(planned, this);
	}

}
