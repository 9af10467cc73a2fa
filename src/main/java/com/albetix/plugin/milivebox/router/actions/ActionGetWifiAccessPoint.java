/*
 * Binds the action name "getWifiAccessPoint" to a router request for one access point. The access
 * point is named by an interface id and an access point index, both read from a JSON object.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionGetWifiAccessPoint extends AbstractRouterAction {

	@Override
	public String getName() {
		return "getWifiAccessPoint";
	}

	@Override
	public void execute(JSONArray vArgs) throws JSONException {
		// Arguments must arrive as a single JSON object at index 0, for example
		// {"interfaceId":"x","accessPointIdx":"0"}.
		JSONObject args = vArgs.getJSONObject(0);
		String interfaceId = args.getString("interfaceId");
		// The index is read as a string and forwarded unparsed. A missing key throws JSONException
		// before the router call.
		String accessPointIdx = args.getString("accessPointIdx");
		this.router.getWifiAccessPoint(interfaceId, accessPointIdx, this);
	}

}
