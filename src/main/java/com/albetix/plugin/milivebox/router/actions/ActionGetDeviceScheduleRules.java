/*
 * Fetches the schedule rules of the device named by deviceMac in the first argument object; the
 * reply arrives through onComplete.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;
import com.albetix.plugin.milivebox.router.Constants;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionGetDeviceScheduleRules extends AbstractRouterAction {

    @Override
    public String getName() {
        return Constants.ROUTER_ACTION_GET_DEVICE_SCHEDULE_RULES;
    }

    @Override
    public void execute(JSONArray args) throws JSONException {
        // A missing object or deviceMac throws JSONException before the router call.
        JSONObject param = args.getJSONObject(0);
        String deviceMac = param.getString("deviceMac");
        router.getDeviceScheduleRules(deviceMac, this);
    }
}
