/*
 * Adds Wi-Fi schedule rules by id to one access point: it parses the comma-separated rulesIds
 * string into a set of integers and passes it to the router with this action as the callback.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;
import com.albetix.plugin.milivebox.router.Constants;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionAddWifiScheduleRuleAPI extends AbstractRouterAction {

    @Override
    public String getName() {
        return Constants.ROUTER_ACTION_ADD_WIFI_SCHEDULE_RULE_API;
    }

    @Override
    public void execute(JSONArray args) throws JSONException {
        JSONObject param = args.getJSONObject(0);
        String interfaceId = param.getString("interfaceId");
        String accessPointIdx = param.getString("accessPointIdx");
        String rulesIds = param.getString("rulesIds");
        // Example: "1,3,3" becomes {1, 3}, so duplicates collapse. Spaces, as in "1, 3", or an
        // empty string make Integer.valueOf throw NumberFormatException, which is not a
        // JSONException.
        String[] idList = rulesIds.split(",");
        Set<Integer> intList = new HashSet<>();
        for (int i = 0; i < idList.length;i++) {
            intList.add(Integer.valueOf(idList[i]));
        }
        router.addWifiScheduleRuleAPI(interfaceId, accessPointIdx, intList, this);
    }
}
