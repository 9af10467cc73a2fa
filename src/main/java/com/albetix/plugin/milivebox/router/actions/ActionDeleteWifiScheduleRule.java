/*
 * Deletes one Wi-Fi schedule rule, identified by the ruleId string in the first argument object,
 * and reports back through onComplete.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;
import com.albetix.plugin.milivebox.router.Constants;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionDeleteWifiScheduleRule extends AbstractRouterAction {

    @Override
    public String getName() {
        return Constants.ROUTER_ACTION_DELETE_WIFI_SCHEDULE_RULE;
    }

    @Override
    public void execute(JSONArray args) throws JSONException {
        JSONObject param = args.getJSONObject(0);
        // ruleId is taken as text, so a JSON number is read as its string form.
        String ruleId = param.getString("ruleId");
        router.deleteWifiScheduleRule(ruleId, this);
    }
}
