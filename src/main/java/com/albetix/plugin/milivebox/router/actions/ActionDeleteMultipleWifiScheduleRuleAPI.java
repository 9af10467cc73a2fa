/*
 * Deletes several Wi-Fi schedule rules of one access point at once. It splits the comma-separated
 * rulesIds into a set of integers and hands interfaceId, accessPointIdx and that set to the
 * router.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;
import com.albetix.plugin.milivebox.router.Constants;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionDeleteMultipleWifiScheduleRuleAPI extends AbstractRouterAction {

    @Override
    public String getName() {
        return Constants.ROUTER_ACTION_DELETE_MULTIPLE_WIFI_SCHEDULE_RULE_API;
    }

    @Override
    public void execute(JSONArray args) throws JSONException {
        JSONObject param = args.getJSONObject(0);
        String interfaceId = param.getString("interfaceId");
        String accessPointIdx = param.getString("accessPointIdx");
        String rulesIds = param.getString("rulesIds");
        // Example: "4,7,4" yields {4, 7}. An entry that is not a plain integer, such as " 7" or an
        // empty string, throws NumberFormatException from Integer.valueOf.
        String[] idList = rulesIds.split(",");
        Set<Integer> intList = new HashSet<>();
        for (int i = 0; i < idList.length;i++) {
            intList.add(Integer.valueOf(idList[i]));
        }
        router.deleteMultipleWifiScheduleRule(interfaceId, accessPointIdx, intList, this);
    }
}
