/*
 * Asks the router to auto-scan channels on the interface named by interfaceId in the first
 * argument object; the result comes back through onComplete.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;
import com.albetix.plugin.milivebox.router.Constants;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionAutoScanChannel extends AbstractRouterAction {

    @Override
    public String getName() {
        return Constants.ROUTER_ACTION_AUTO_SCAN_CHANNEL;
    }

    @Override
    public void execute(JSONArray args) throws JSONException {
        // A missing first object or interfaceId key throws JSONException out of execute before the
        // router is called.
        JSONObject param = args.getJSONObject(0);
        String interfaceId = param.getString("interfaceId");
        router.autoScanChannel(interfaceId, this);
    }
}
