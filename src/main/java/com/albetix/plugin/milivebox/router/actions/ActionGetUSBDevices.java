/*
 * Binds the action name "getUsbDevices" to a router request for the devices on one USB port,
 * identified by a port id string taken from the arguments.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;

import org.json.JSONArray;
import org.json.JSONException;

public class ActionGetUSBDevices extends AbstractRouterAction {

	@Override
	public String getName() {
		return "getUsbDevices";
	}

	@Override
	public void execute(JSONArray vArgs) throws JSONException {
		// The port id comes from index 1, not index 0, and index 0 is never read. A call with
		// fewer than two elements throws JSONException before the router is reached.
		String portId = vArgs.getString(1);
		this.router.getUsbDevices(portId, this);
	}

}
