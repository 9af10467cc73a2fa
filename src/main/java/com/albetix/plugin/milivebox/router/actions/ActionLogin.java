/*
 * Logs in to the router. It reads user and password from the first argument object and passes them
 * to router.login, with this action as the callback. A missing key throws JSONException before any
 * request is made.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionLogin extends AbstractRouterAction {

    @Override
    public String getName() {
        return "login";
    }

    @Override
    public void execute(JSONArray args) throws JSONException {
        JSONObject arg_object = args.getJSONObject(0);
        String user = arg_object.getString("user");
        String password = arg_object.getString("password");

        router.login(user, password, ActionLogin.this);
    }
}
