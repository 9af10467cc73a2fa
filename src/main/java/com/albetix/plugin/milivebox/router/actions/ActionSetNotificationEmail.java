/*
 * Sets the router's notification email address from the emailAddress field of the first argument
 * object, with this action as the callback. A missing field throws JSONException.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionSetNotificationEmail extends AbstractRouterAction {

    @Override
    public String getName() {
        return "setNotificationEmail";
    }

    @Override
    public void execute(JSONArray args) throws JSONException {
        JSONObject arg_object = args.getJSONObject(0);
        String emailAddress = arg_object.getString("emailAddress");

        router.setNotificationEmail(emailAddress, ActionSetNotificationEmail.this);
    }
}
