/*
 * Sends a new ONT password, taken from the password field of the first argument object, to the
 * router, with this action as the callback.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionSetOnt extends AbstractRouterAction {

    @Override
    public String getName() {
        return "setOnt";
    }

    @Override
    public void execute(JSONArray args) throws JSONException {
        JSONObject arg_object = args.getJSONObject(0);
        String password = arg_object.getString("password");

        router.setOntPassword(password, ActionSetOnt.this);
    }
}
