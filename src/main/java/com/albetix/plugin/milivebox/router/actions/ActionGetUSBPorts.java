/*
 * Binds the action name "getUsbPorts" to the router's USB port listing, which takes no arguments.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;

import org.json.JSONArray;
import org.json.JSONException;

public class ActionGetUSBPorts extends AbstractRouterAction {

	@Override
	public String getName() {
		return "getUsbPorts";
	}

	@Override
	public void execute(JSONArray vArgs) throws JSONException {
		// vArgs is never read, so the declared JSONException cannot come from argument parsing
		// here.
		this.router.getUsbPorts(this);
	}

}
