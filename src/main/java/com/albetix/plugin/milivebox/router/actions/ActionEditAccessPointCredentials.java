/*
 * Sets both SSID and password of one access point in a single router call, reading all four values
 * from the first argument object.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;
import com.albetix.plugin.milivebox.router.Constants;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionEditAccessPointCredentials extends AbstractRouterAction {

    @Override
    public String getName() {
        return Constants.ROUTER_ACTION_EDIT_ACCESS_POINT_CREDENTIALS;
    }

    @Override
    public void execute(JSONArray args) throws JSONException {
        // Every key is read with getString, so any missing one throws JSONException and neither
        // credential is changed.
        JSONObject param = args.getJSONObject(0);
        String interfaceId = param.getString("interfaceId");
        String accessPointIdx = param.getString("accessPointIdx");
        String ssid = param.getString("ssid");
        String password = param.getString("password");
        router.editAccessPointCredentials(interfaceId, accessPointIdx, ssid, password, this);
    }
}
