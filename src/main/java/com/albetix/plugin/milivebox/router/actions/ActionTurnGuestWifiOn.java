/*
 * Turns guest Wi-Fi on and picks the router overload by the duration found in the first argument
 * object.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionTurnGuestWifiOn extends AbstractRouterAction 
{
	@Override
	public String getName() 
	{
		return "turnGuestWifiOn";
	}

	@Override
	public void execute(JSONArray args) throws JSONException
	{
		JSONObject jsonObj = args.getJSONObject(0);
		Integer duration = jsonObj.getInt("duration");
		// A duration of zero or less selects the overload without a duration: 0 calls
		// turnGuestWifiOn(this), while 30 calls turnGuestWifiOn(30, this).
		if(duration <= 0)
		{
			router.turnGuestWifiOn(this);
		}
		else
		{
			router.turnGuestWifiOn(duration, this);
		}
	}
}
