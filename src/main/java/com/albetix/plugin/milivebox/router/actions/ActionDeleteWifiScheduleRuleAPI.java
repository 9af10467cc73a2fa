/*
 * Deletes one Wi-Fi schedule rule scoped to an interface and access point. It reads interfaceId,
 * accessPointIdx and an integer ruleId, then calls the router.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;
import com.albetix.plugin.milivebox.router.Constants;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionDeleteWifiScheduleRuleAPI extends AbstractRouterAction {

    @Override
    public String getName() {
        return Constants.ROUTER_ACTION_DELETE_WIFI_SCHEDULE_RULE_API;
    }

    @Override
    public void execute(JSONArray args) throws JSONException {
        JSONObject param = args.getJSONObject(0);
        String interfaceId = param.getString("interfaceId");
        String accessPointIdx = param.getString("accessPointIdx");
        // Here ruleId is an int, while the non-API delete reads it as a string; a value that
        // cannot convert makes getInt throw JSONException.
        int ruleId = param.getInt("ruleId");
        router.deleteWifiScheduleRuleAPI(interfaceId, accessPointIdx, ruleId, this);
    }
}
