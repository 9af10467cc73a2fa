/*
 * Sets the router's notification flags from booleans in the first argument object. lostCalls,
 * ipChanged and newLanDevice are required, and newLoginGui is optional.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionSetNotificationFlags extends AbstractRouterAction {

    @Override
    public String getName() {
        return "setNotificationFlags";
    }

    @Override
    public void execute(JSONArray args) throws JSONException {
        JSONObject arg_object = args.getJSONObject(0);
        boolean lostCalls = arg_object.getBoolean("lostCalls");
        boolean ipChanged = arg_object.getBoolean("ipChanged");
        boolean newLanDevice = arg_object.getBoolean("newLanDevice");
        // The four-flag overload is used only when newLoginGui is present; otherwise the
        // three-flag overload is called.
        if (arg_object.has("newLoginGui")) {
            boolean newLoginGui = arg_object.getBoolean("newLoginGui");
            router.setNotificationFlags(lostCalls, ipChanged, newLanDevice, newLoginGui, ActionSetNotificationFlags.this);
        } else {
            router.setNotificationFlags(lostCalls, ipChanged, newLanDevice, ActionSetNotificationFlags.this);
        }
    }
}
