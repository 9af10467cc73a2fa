/*
 * Carries one action request as Gson maps it from JSON: the action type plus wait, data and
 * user-option parts under the keys Action, Wait, DataRequest and UserOption.
 */
package com.orange.liveboxlib.data.nativescreen.model;

import com.google.gson.annotations.SerializedName;

public class ActionRequest {

    @SerializedName("Action")
    public ActionType mActionType;

    @SerializedName("Wait")
    public Wait mWaitTime;

    @SerializedName("DataRequest")
    public DataRequest mDataRequest;

    @SerializedName("UserOption")
    public UserActionData mUserActionData;

    public ActionRequest() { }

    public ActionRequest(ActionType actionType, Wait waitTime, DataRequest dataRequest, UserActionData userActionData) {
        mActionType = actionType;
        mWaitTime = waitTime;
        mDataRequest = dataRequest;
        mUserActionData = userActionData;
    }
}
