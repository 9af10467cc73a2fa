/*
 * Reads the activationRule flag from the first argument object and passes it to the router as
 * rule, together with this action.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionSetWifiScheduleActivationRule extends AbstractRouterAction 
{

	@Override
	public String getName() 
	{
		return "setWifiScheduleActivationRule";
	}

	@Override
	public void execute(JSONArray args) throws JSONException 
	{
		JSONObject jsonObj = args.getJSONObject(0);
		// A missing or non-boolean activationRule throws JSONException, and the router is not
		// called.
		boolean rule = jsonObj.getBoolean("activationRule");
		router.setWifiScheduleActivationRule(rule, this);
	}

}
