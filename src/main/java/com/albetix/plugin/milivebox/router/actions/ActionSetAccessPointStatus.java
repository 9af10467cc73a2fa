/*
 * Switches one access point of a router Wi-Fi interface on or off. It takes interfaceId,
 * accessPointIdx and accessPointStatus from the first argument object and uses this action as the
 * callback.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.orange.liveboxlib.domain.router.model.AccessPointStatus;
import com.albetix.plugin.milivebox.router.AbstractRouterAction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionSetAccessPointStatus extends AbstractRouterAction {

    @Override
    public String getName() {
        return "setAccessPointStatus";
    }

    @Override
    public void execute(JSONArray args) throws JSONException {
        JSONObject arg_object = args.getJSONObject(0);
        String interfaceId = arg_object.getString("interfaceId");
        String accessPointIdx = arg_object.getString("accessPointIdx");
        String apStatusStr = arg_object.getString("accessPointStatus");
        AccessPointStatus accessPointStatus;
        // The match is exact and case-sensitive: only "Up" gives UP, while "up", "Down" or any
        // other string gives DOWN.
        if (apStatusStr.equals("Up")) {
            accessPointStatus = AccessPointStatus.UP;
        } else {
            accessPointStatus = AccessPointStatus.DOWN;
        }

        router.setAccessPointStatus(interfaceId, accessPointIdx, accessPointStatus, ActionSetAccessPointStatus.this);
    }
}
