/*
 * Adds a Wi-Fi schedule rule: it reads start, end and a list of day letters from the first
 * argument object, turns the letters into a DaysObject and hands all three to the router with this
 * action as the callback.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.orange.liveboxlib.domain.router.model.DaysObject;
import com.albetix.plugin.milivebox.router.AbstractRouterAction;
import com.albetix.plugin.milivebox.router.Constants;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionAddWifiScheduleRule extends AbstractRouterAction {

    @Override
    public String getName() {
        return Constants.ROUTER_ACTION_ADD_WIFI_SCHEDULE_RULE;
    }

    @Override
    public void execute(JSONArray args) throws JSONException {
        JSONObject param = args.getJSONObject(0);
        String start = param.getString("start");
        String end = param.getString("end");
        JSONArray paramDays = param.getJSONArray("days");
        // Days left out of the list are never set here, so they keep DaysObject's initial values;
        // ActionEditWifiScheduleRule clears all seven first.
        DaysObject days = new DaysObject();
        for (int i = 0; i < paramDays.length(); i++) {
            // Letters map L→Mon, M→Tue, X→Wed, J→Thu, V→Fri, S→Sat, D→Sun; any other string is
            // ignored and repeats do no harm. Example: ["L","X","D"] sets Mon, Wed and Sun.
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
        router.addWifiScheduleRule(start, end, days, this);
    }
}
