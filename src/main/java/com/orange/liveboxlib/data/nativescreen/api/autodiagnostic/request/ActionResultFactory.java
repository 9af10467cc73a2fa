/*
 * Builds ActionResult values through ActionResult.Builder for the common cases: a result of any
 * type with a standard code, and AskUser results carrying either a standard code or a custom code.
 * Every AskUser variant is marked ok.
 */
package com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.request;

import com.orange.liveboxlib.data.nativescreen.model.ActionResult;
import com.orange.liveboxlib.data.nativescreen.model.ActionType;

public class ActionResultFactory {
    /**
     * Only this variant lets the caller choose the action type and the ok flag.
     */
    public static ActionResult createEmpty(ActionType type, ActionResult.Code code, boolean ok) {
        return new ActionResult.Builder()
                .setActionType(type)
                .setCode(code)
                .setOk(ok)
                .build();
    }

    public static ActionResult createAskUser(ActionResult.Code code) {
        return new ActionResult.Builder()
                .setActionType(ActionType.AskUser)
                .setOk(true)
                .setCode(code)
                .build();
    }

    /**
     * Adds a data payload alongside the custom code; no standard code is set here.
     */
    public static ActionResult createAskUser(String customCode, String data) {
        return new ActionResult.Builder()
                .setActionType(ActionType.AskUser)
                .setOk(true)
                .setCustomCode(customCode)
                .setData(data)
                .build();
    }


    public static ActionResult createCustomAskUser(String customCode) {
        return new ActionResult.Builder()
                .setActionType(ActionType.AskUser)
                .setOk(true)
                .setCustomCode(customCode)
                .build();
    }
}
