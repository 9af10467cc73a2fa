/*
 * Runs a timed wait step. exec starts a WaitTimeAsync for the request's mWaitTime.mSeconds, and
 * the Boolean it finishes with picks the reply. When true, an OK result goes through
 * sendResponseToServer; when false, a KO result goes through controlErrorServerRequest. onDestroy
 * cancels a wait that is still stored. Subclasses decide how both replies reach the server.
 */
package com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.communicationserver.action;

import android.content.Context;

import com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.io.WaitTimeAsync;
import com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.request.ActionResultFactory;
import com.orange.liveboxlib.data.nativescreen.model.ActionRequest;
import com.orange.liveboxlib.data.nativescreen.model.ActionResult;

public abstract class WaitTimeAction implements IActionsServer {

    private WaitTimeAsync mWaitTimeAsync;

    public WaitTimeAction(){
        mWaitTimeAsync = null;
    }

    @Override
    public void exec(Context context, ActionRequest actionRequest) {
        waitRequest(context, actionRequest);
    }

    @Override
    public void onDestroy() {
        if(mWaitTimeAsync != null){
            mWaitTimeAsync.cancel(true);
            // Clearing the field makes a second onDestroy do nothing.
            mWaitTimeAsync = null;
        }
    }

    /**
     * Création Async requete time
     * @param context
     * @param actionRequest
     */
    private void waitRequest(Context context, final ActionRequest actionRequest) {
        // Each exec replaces the stored task, so onDestroy cancels only the latest one.
        mWaitTimeAsync = new WaitTimeAsync(context, actionRequest.mWaitTime.mSeconds) {
            @Override
            protected void onPostExecute(Boolean isSucess) {
                if(isSucess){
                    sendOkResponse(actionRequest);
                }else{
                    // A false result is not sent as a normal response. It is handed to the error
                    // handler instead.
                    sendKOResponse(actionRequest);
                }
            }
        };
        mWaitTimeAsync.execute();
    }

    private void sendOkResponse(ActionRequest actionRequest) {
        ActionResult resultAction = ActionResultFactory.createEmpty(actionRequest.mActionType, ActionResult.Code.OK, true);
        sendResponseToServer(resultAction);
    }

    private void sendKOResponse(ActionRequest actionRequest) {
        ActionResult resultAction = ActionResultFactory.createEmpty(actionRequest.mActionType, ActionResult.Code.KO, false);
        controlErrorServerRequest(resultAction);
    }

    @Override
    public abstract void sendResponseToServer(ActionResult actionResult);

    @Override
    public abstract void controlErrorServerRequest(ActionResult errorResultAction);
}
