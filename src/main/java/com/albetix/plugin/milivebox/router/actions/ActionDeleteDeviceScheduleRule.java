/*
 * Deletes one schedule rule of a device: it reads deviceMac and a numeric ruleId from the first
 * argument object and passes them to the router.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;
import com.albetix.plugin.milivebox.router.Constants;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionDeleteDeviceScheduleRule extends AbstractRouterAction {

    @Override
    public String getName() {
        return Constants.ROUTER_ACTION_DELETE_DEVICE_SCHEDULE_RULE;
    }

    @Override
    public void execute(JSONArray args) throws JSONException {
        JSONObject param = args.getJSONObject(0);
        String deviceMac = param.getString("deviceMac");
        // ruleId must convert to an int here, unlike ActionDeleteWifiScheduleRule, which reads its
        // ruleId as a string; otherwise getInt throws JSONException.
        int ruleId = param.getInt("ruleId");
        router.deleteDeviceScheduleRule(deviceMac, ruleId, this);
    }
}
