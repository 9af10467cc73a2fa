/*
 * Requests the currently connected access point; it takes no arguments and cannot throw
 * JSONException.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;
import com.albetix.plugin.milivebox.router.Constants;

import org.json.JSONArray;

public class ActionGetConnectedAccessPoint extends AbstractRouterAction {

    @Override
    public String getName() {
        return Constants.ROUTER_ACTION_GET_CONNECTED_ACCESS_POINT;
    }

    @Override
    public void execute(JSONArray args) {
        router.getConnectedAP(this);
    }
}
