package com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.communicationserver.action;

import android.content.Context;

import com.orange.liveboxlib.data.nativescreen.model.ActionRequest;
import com.orange.liveboxlib.data.nativescreen.model.ActionResult;

/**
 * Contract for server-driven actions: exec starts the action, and results go back through
 * sendResponseToServer or controlErrorServerRequest.
 */
public interface IActionsServer {

    /**
     * Exec Action
     * @param actionRequest
     */
    void exec(Context context, ActionRequest actionRequest);

    /**
     * Ajout du resultat Action et l'envoyer au serveur
     * @param resultAction
     */
    void sendResponseToServer(ActionResult resultAction);

    /**
     * Gére code réponse par défaut que l'on retourne au serveur
     * @param errorResultAction
     */
    void controlErrorServerRequest(ActionResult errorResultAction);

    /**
     * Called when the action is torn down; implementations cancel any pending work here.
     */
    void onDestroy();
}
