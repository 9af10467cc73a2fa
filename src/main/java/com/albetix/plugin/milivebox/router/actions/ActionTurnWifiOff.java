/*
 * Turns the Wi-Fi off through the router, passing only this action; args is ignored, so no JSON
 * parsing can fail here.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;

import org.json.JSONArray;

public class ActionTurnWifiOff extends AbstractRouterAction 
{
	@Override
	public String getName() 
	{
		return "turnWifiOff";
	}

	@Override
	public void execute(JSONArray args) 
	{
		router.turnWifiOff(this);
	}
}
