/*
 * Requests the list of connected devices from the router; args is not read.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;
import com.albetix.plugin.milivebox.router.Constants;

import org.json.JSONArray;

public class ActionGetConnectedDevices extends AbstractRouterAction {

    @Override
    public String getName() {
        return Constants.ROUTER_ACTION_GET_CONNECTED_DEVICES;
    }

    @Override
    public void execute(JSONArray args) {
        router.getConnectedDevices(this);
    }
}
