/*
 * Ejects a USB device: unlike the other actions it reads positional strings rather than a JSON
 * object.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;
import com.albetix.plugin.milivebox.router.Constants;

import org.json.JSONArray;
import org.json.JSONException;

public class ActionEjectUSB extends AbstractRouterAction {

    @Override
    public String getName() {
        return Constants.ROUTER_ACTION_EJECT_USB;
    }

    @Override
    public void execute(JSONArray args) throws JSONException {
        // Index 0 is skipped; path is at index 1 and port at index 2, and a missing index throws
        // JSONException.
        String path = args.getString(1);
        String port = args.getString(2);
        router.ejectUsb(path, port, this);
    }
}
