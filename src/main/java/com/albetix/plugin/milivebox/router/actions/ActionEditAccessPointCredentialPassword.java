/*
 * Changes only the password of the access point chosen by interfaceId and accessPointIdx, passing
 * the new value to the router.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;
import com.albetix.plugin.milivebox.router.Constants;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionEditAccessPointCredentialPassword extends AbstractRouterAction {

    @Override
    public String getName() {
        return Constants.ROUTER_ACTION_EDIT_ACCESS_POINT_CREDENTIAL_PASSWORD;
    }

    @Override
    public void execute(JSONArray args) throws JSONException {
        // All three keys are required; any missing one throws JSONException and nothing is sent.
        JSONObject param = args.getJSONObject(0);
        String interfaceId = param.getString("interfaceId");
        String accessPointIdx = param.getString("accessPointIdx");
        String password = param.getString("password");
        router.editAccessPointCredentialPassword(interfaceId, accessPointIdx, password, this);
    }
}
