/*
 * Fetches the schedule status of the device named by deviceMac in the first argument object, with
 * this action as the callback.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;
import com.albetix.plugin.milivebox.router.Constants;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionGetDeviceScheduleStatus extends AbstractRouterAction {

    @Override
    public String getName() {
        return Constants.ROUTER_ACTION_GET_DEVICE_SCHEDULE_STATUS;
    }

    @Override
    public void execute(JSONArray args) throws JSONException {
        // A missing object or deviceMac throws JSONException, so no request is made.
        JSONObject param = args.getJSONObject(0);
        String deviceMac = param.getString("deviceMac");
        router.getDeviceScheduleStatus(deviceMac, this);
    }
}
