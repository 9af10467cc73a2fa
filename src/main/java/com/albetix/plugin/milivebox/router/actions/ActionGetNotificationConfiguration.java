/*
 * Binds the action name "getNotificationConfiguration" to the router's getNotificationConfig
 * request, which takes no arguments.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;

import org.json.JSONArray;

public class ActionGetNotificationConfiguration extends AbstractRouterAction {

	@Override
	public String getName() {
		// The returned name differs from the router method it calls, which is
		// getNotificationConfig.
		return "getNotificationConfiguration";
	}

	@Override
	public void execute(JSONArray vArgs) {
		this.router.getNotificationConfig(this);
	}

}
