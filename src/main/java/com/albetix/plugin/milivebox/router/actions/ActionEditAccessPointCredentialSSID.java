/*
 * Changes only the SSID of the access point chosen by interfaceId and accessPointIdx, via the
 * router's editAccessPointCredentialSsid.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;
import com.albetix.plugin.milivebox.router.Constants;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionEditAccessPointCredentialSSID extends AbstractRouterAction {

    @Override
    public String getName() {
        return Constants.ROUTER_ACTION_EDIT_ACCESS_POINT_CREDENTIAL_SSID;
    }

    @Override
    public void execute(JSONArray args) throws JSONException {
        // All three keys are required; a missing one throws JSONException before the router call.
        JSONObject param = args.getJSONObject(0);
        String interfaceId = param.getString("interfaceId");
        String accessPointIdx = param.getString("accessPointIdx");
        String ssid = param.getString("ssid");
        router.editAccessPointCredentialSsid(interfaceId, accessPointIdx, ssid, this);
    }
}
