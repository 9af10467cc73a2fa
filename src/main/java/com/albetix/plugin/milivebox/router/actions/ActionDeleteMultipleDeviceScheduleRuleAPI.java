/*
 * Handles the delete-multiple-device-schedule-rule router action. It reads a device MAC and a
 * comma-separated string of rule ids from the first argument, turns the ids into a set of
 * integers, and passes the MAC, the set and this action to the router's
 * deleteMultipleDeviceScheduleRule.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;
import com.albetix.plugin.milivebox.router.Constants;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionDeleteMultipleDeviceScheduleRuleAPI extends AbstractRouterAction {

    @Override
    public String getName() {
        return Constants.ROUTER_ACTION_DELETE_MULTIPLE_DEVICE_SCHEDULE_RULE;
    }

    @Override
    public void execute(JSONArray args) throws JSONException {
        // A missing first argument, or a missing deviceMac or rulesIds key, throws JSONException
        // before the router is called.
        JSONObject param = args.getJSONObject(0);
        String deviceMac = param.getString("deviceMac");
        String rulesIds = param.getString("rulesIds");
        // Same parsing as ActionDeleteMultipleWifiScheduleRuleAPI: "1,2,2" gives {1, 2}.
        String[] idList = rulesIds.split(",");
        Set<Integer> intList = new HashSet<>();
        for (int i = 0; i < idList.length;i++) {
            intList.add(Integer.valueOf(idList[i]));
        }
        router.deleteMultipleDeviceScheduleRule(deviceMac, intList, this);
    }
}
