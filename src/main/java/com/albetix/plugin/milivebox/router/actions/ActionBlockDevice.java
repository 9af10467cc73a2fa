/*
 * Asks the router to block the device given by deviceMac in the first argument object, with this
 * action receiving the reply.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;
import com.albetix.plugin.milivebox.router.Constants;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionBlockDevice extends AbstractRouterAction {

    @Override
    public String getName() {
        return Constants.ROUTER_ACTION_BLOCK_DEVICE;
    }

    @Override
    public void execute(JSONArray args) throws JSONException {
        // getString throws JSONException when deviceMac is absent, so the router is not called at
        // all.
        JSONObject param = args.getJSONObject(0);
        String deviceMac = param.getString("deviceMac");
        router.blockDevice(deviceMac, this);
    }
}
