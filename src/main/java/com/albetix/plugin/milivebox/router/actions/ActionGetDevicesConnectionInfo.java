/*
 * Serves this action name by calling the router's getWifiDeviceList; args is ignored and the reply
 * goes through onComplete.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;
import com.albetix.plugin.milivebox.router.Constants;

import org.json.JSONArray;

public class ActionGetDevicesConnectionInfo extends AbstractRouterAction {

    @Override
    public String getName() {
        return Constants.ROUTER_ACTION_GET_DEVICES_CONNECTION_INFO;
    }

    @Override
    public void execute(JSONArray args) {
        router.getWifiDeviceList(this);
    }
}
