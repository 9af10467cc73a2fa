/*
 * Edits an existing Wi-Fi schedule rule: it reads ruleId, start, end and a list of day letters,
 * builds a DaysObject and passes them to the router. All seven days are first set to false, so the
 * list fully replaces the rule's days rather than adding to them.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.orange.liveboxlib.domain.router.model.DaysObject;
import com.albetix.plugin.milivebox.router.AbstractRouterAction;
import com.albetix.plugin.milivebox.router.Constants;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionEditWifiScheduleRule extends AbstractRouterAction {

    @Override
    public String getName() {
        return Constants.ROUTER_ACTION_EDIT_WIFI_SCHEDULE_RULE;
    }

    @Override
    public void execute(JSONArray args) throws JSONException {
        JSONObject param = args.getJSONObject(0);
        String ruleId = param.getString("ruleId");
        String start = param.getString("start");
        String end = param.getString("end");
        JSONArray paramDays = param.getJSONArray("days");
        DaysObject days = new DaysObject();
        // Clearing every day first means a day missing from the list ends up false whatever
        // DaysObject starts with; an empty list therefore yields a rule with no days.
        days.setMon(false);
        days.setTue(false);
        days.setWed(false);
        days.setThu(false);
        days.setFri(false);
        days.setSat(false);
        days.setSun(false);
        // Same letter map as ActionAddWifiScheduleRule: L Mon, M Tue, X Wed, J Thu, V Fri, S Sat,
        // D Sun. Unknown letters are skipped. Example: ["V","S"] leaves only Fri and Sat true.
        for (int i = 0; i < paramDays.length(); i++) {
            switch (paramDays.getString(i)) {
                case "L":
                    days.setMon(true);
                    break;
                case "M":
                    days.setTue(true);
                    break;
                case "X":
                    days.setWed(true);
                    break;
                case "J":
                    days.setThu(true);
                    break;
                case "V":
                    days.setFri(true);
                    break;
                case "S":
                    days.setSat(true);
                    break;
                case "D":
                    days.setSun(true);
                    break;
            }
        }
        // ruleId is passed as the string read above.
        router.editWifiScheduleRule(ruleId, start, end, days, this);
    }
}
