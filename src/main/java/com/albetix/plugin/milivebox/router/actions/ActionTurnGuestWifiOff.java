/*
 * Turns guest Wi-Fi off through the router and ignores args entirely, so no JSON parsing can fail
 * here.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;

import org.json.JSONArray;

public class ActionTurnGuestWifiOff extends AbstractRouterAction 
{
	@Override
	public String getName() 
	{
		return "turnGuestWifiOff";
	}

	@Override
	public void execute(JSONArray args) 
	{
		router.turnGuestWifiOff(this);
	}
}
