/*
 * Asks the router to test the phone lines, with this action as the callback; the arguments are
 * ignored.
 */
package com.albetix.plugin.milivebox.router.actions;

import com.albetix.plugin.milivebox.router.AbstractRouterAction;

import org.json.JSONArray;

public class ActionPhoneTest extends AbstractRouterAction {

    @Override
    public String getName() {
        return "phoneTest";
    }

    @Override
    public void execute(JSONArray args) {
        router.testPhones(ActionPhoneTest.this);
    }
}
