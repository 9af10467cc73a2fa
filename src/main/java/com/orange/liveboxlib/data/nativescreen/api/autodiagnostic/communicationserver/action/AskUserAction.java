package com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.communicationserver.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.communicationserver.controller.AskUserController;
import com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.request.ActionResultFactory;
import com.orange.liveboxlib.data.nativescreen.model.ActionRequest;
import com.orange.liveboxlib.data.nativescreen.model.ActionResult;
import com.orange.liveboxlib.data.util.CollectionUtil;
import com.orange.liveboxlib.data.util.network.GsonSingleton;

import java.util.List;
import java.util.Map;

/**
 * Action de type AskUser
 */
public abstract class AskUserAction implements IActionsServer {

    /**
     * Null until exec runs; createViewFromServer dereferences it, so exec must come first.
     */
    public AskUserController mAskUserController;

    @Override
    public void exec(Context context, ActionRequest actionRequest) {
        createAskUser(actionRequest);
    }

    /**
     * Creation du controlleur de la vue demande informations utilisateur
     * @param actionRequest
     */
    private void createAskUser(ActionRequest actionRequest) {
        // Each exec replaces the controller with a new one bound to that request.
        mAskUserController = new AskUserController(actionRequest) {

            /**
             * Callback onClick Button vue type saisie
             * @param linkedValues
             */
            @Override
            public void createRequest(List<String> linkedValues) {
                // A null or empty list sends nothing to the server and only reports the missing
                // input.
                if (linkedValues == null || linkedValues.size() == 0) {
                    errorFieldsRequired();
                } else {
                    // The joined values are looked up as a known result code. A match gives the
                    // standard AskUser result; otherwise the raw joined string is sent as a custom
                    // result.
                    String stepdata = CollectionUtil.listToString(linkedValues);
                    ActionResult.Code md = ActionResult.Code.obtain(stepdata);
                    ActionResult actionResult = (md != null ) ?
                            ActionResultFactory.createAskUser(md) : ActionResultFactory.createCustomAskUser(stepdata);
                    sendResponseToServer(actionResult);
                }
            }

            /**
             * Callback onClick Button vue type saisie
             * @param codeExterne
             * @param linkedValues
             */
            @Override
            public void createRequest(String codeExterne, Map<String, String> linkedValues) {
                // A null or empty external code is treated as missing input. The linked values are
                // sent as JSON alongside the code.
                if (TextUtils.isEmpty(codeExterne)) {
                    errorFieldsRequired();
                } else {
                    ActionResult actionResult = ActionResultFactory.createAskUser(codeExterne, GsonSingleton.getInstance().toJson(linkedValues));
                    sendResponseToServer(actionResult);
                }
            }

            @Override
            public void launchOpenBrowser(Intent intent) {
                openBrowser(intent);
            }

            @Override
            public void launchDialogWebview(String url, int waitPage) {
                openDialogWebView(url, waitPage);
            }
        };
    }

    /**
     * Nothing is held that needs releasing.
     */
    @Override
    public void onDestroy() {
    }

    /**
     * Ajoute container to view reseau
     * @param context
     * @param viewGroupRootContainer
     */
    public void createViewFromServer(Context context, ViewGroup viewGroupRootContainer) {
        // The context must be an Activity; any other Context throws ClassCastException.
        mAskUserController.addViewInLayout((Activity) context, viewGroupRootContainer);
    }

    /**
     * Renvoie au serveur les données
     * @param resultAction
     */
    @Override
    public abstract void sendResponseToServer(ActionResult resultAction);

    /**
     * Appel du WebView
     * @param url
     * @param waitPage
     */
    protected abstract void openDialogWebView(String url, int waitPage);

    /**
     * Gére code réponse par défaut que l'on retourne au serveur
     * @param errorResultAction
     */
    @Override
    public abstract void controlErrorServerRequest(ActionResult errorResultAction);

    /**
     * Champ saisie vide
     */
    public abstract void errorFieldsRequired();

    /**
     * Ouverture du navigateur
     * @param intent
     */
    public abstract void openBrowser(Intent intent);

}
