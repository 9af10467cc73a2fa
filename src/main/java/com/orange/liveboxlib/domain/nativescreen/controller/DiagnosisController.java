/*
 * Runs a diagnosis conversation driven by the server. startHelp records the SSID in use and the
 * start mode, then sends an empty result. Each reply is parsed into an ActionRequest, and
 * initAction hands it to a wait, ask-user, show-screen, router, device or end handler. Each of
 * these handlers reports back through wsSendResponse, so the loop goes on until the server sends
 * EndDiag or a session error. The handlers share the session, start mode, saved SSID, the single
 * loading dialog and the error counter. Activity results have to be fed back through
 * returnActivityResult.
 */
package com.orange.liveboxlib.domain.nativescreen.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.orange.liveboxlib.R;
import com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.communicationserver.action.AskUserAction;
import com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.communicationserver.action.DeviceInvoqueAction;
import com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.communicationserver.action.ShowScreenCase;
import com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.communicationserver.action.WaitTimeAction;
import com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.request.ActionResultFactory;
import com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.request.SendRequestServer;
import com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.response.NewReceiptResponseServer;
import com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.xml.NewWebServicesXML;
import com.orange.liveboxlib.data.nativescreen.model.ActionRequest;
import com.orange.liveboxlib.data.nativescreen.model.ActionResult;
import com.orange.liveboxlib.data.nativescreen.model.ActionType;
import com.orange.liveboxlib.data.nativescreen.model.PhotoDiagnosis;
import com.orange.liveboxlib.data.nativescreen.model.UserActionData;
import com.orange.liveboxlib.data.nativescreen.model.WifiConnected;
import com.orange.liveboxlib.data.router.model.legacy.OperationType;
import com.orange.liveboxlib.data.util.network.UtilNetworkManager;
import com.orange.liveboxlib.domain.device.usecase.GetDeviceInfoCase;
import com.orange.liveboxlib.domain.nativescreen.interfaces.DiagnosisControllerInterface;
import com.orange.liveboxlib.domain.nativescreen.model.Session;
import com.orange.liveboxlib.domain.nativescreen.model.StartDiagnosisMode;
import com.orange.liveboxlib.domain.nativescreen.usecase.CommunicatorRouterCase;
import com.orange.liveboxlib.domain.nativescreen.usecase.GetConnectionModeCase;
import com.orange.liveboxlib.domain.usecase.SingleThreadUseCase;
import com.orange.liveboxlib.domain.usecase.SingleUseCase;
import com.orange.liveboxlib.presentation.nativescreen.view.activity.ParentActivity;
import com.orange.liveboxlib.presentation.nativescreen.view.activity.StartDiagnosisActivity;
import com.orange.liveboxlib.presentation.nativescreen.view.dialog.FullScreenDialog;
import com.orange.liveboxlib.presentation.nativescreen.view.fragment.WelcomeFragment;

import java.io.ByteArrayOutputStream;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Controlador principal para el kernel de diagnóstico para todos los posibles componentes que forman un diagnóstico.
 */
public class DiagnosisController {

    /**
     * When returnActivityResult gets this code, it sends nothing to the server and shows
     * WelcomeFragment instead.
     */
    public static final int REQUEST_CODE_REBOOT = 10;

    /**
     * On success, actionSendInvoqueResult reports the SSID connected at that moment, wrapped in
     * WifiConnected, and ignores any extras.
     */
    public static final int REQUEST_CODE_QR = 50;

    /**
     * On success, actionSendInvoqueResult handles this code in the generic extras branch.
     */
    public static final int REQUEST_CODE_WPS = 40;

    /**
     * Also passed straight to returnActivityResult by the device invocation's
     * sendWifiUpInvocationResult callback.
     */
    public static final int REQUEST_CODE_WIFI_UP = 90;

    /**
     * On success, the bitmap in the "data" extra is sent to the server as a Base64 JPEG.
     */
    public static final int REQUEST_CODE_PHOTO = 70;

    /**
     * On success, actionSendInvoqueResult handles this code in the generic extras branch, like WPS
     * and WiFi up.
     */
    public static final int REQUEST_CODE_WIFI_CONFIG = 80;

    /**
     * Used for strings, dialogs and system services, and finished when the diagnosis ends.
     * showDialog casts it to ParentActivity, so it must be one.
     */
    @Inject Activity mContextAct;
    @Inject UtilNetworkManager mUtilNetworkManager;
    @Inject SendRequestServer mSendRequestServer;
    @Inject GetConnectionModeCase mGetConnectionMode;
    @Inject CommunicatorRouterCase mRouterCommunicator;
    @Inject GetDeviceInfoCase mGetDeviceInfoCase;


    /**
     * The host must set this before an AskUser action arrives, because server-described components
     * are drawn into it. clearMainLayout skips the clear when it is null.
     */
    public ViewGroup mMainGroupView;

    /**
     * Set by startHelp. isOk is checked before each request, and the session is cleared when the
     * diagnosis ends.
     */
    private Session mSession;

    /**
     * Sent with every request. It also decides whether actionEndDiagnostic relaunches
     * StartDiagnosisActivity.
     */
    private String mStartMode;

    /**
     * Null means no loading dialog is showing. closeDialog puts it back to null so that the next
     * request builds a new dialog.
     */
    private FullScreenDialog mLoadingDialog;

    /**
     * Snapshot taken by startHelp. isSameDiagnosticSsid compares every server reply against it.
     */
    private String mSsidDiagnostic;

    /**
     * The latest wait action. wsSendResponse calls its onDestroy before each new request goes out.
     */
    private WaitTimeAction mWaitTimeAction;

    /**
     * Needed by the AskUser browser and web-view links, by device activity launches and by the
     * reboot result, so it must be set before those actions arrive.
     */
    private DiagnosisControllerInterface mControllerInterface;

    @Inject ShowScreenCase showScreenCase;

    @Inject
    public DiagnosisController() {
    }

    /**
     * Establece el listener para pedir interacción con la vista.
     *
     * @param controllerInterface {@link DiagnosisControllerInterface}
     */
    public void setDiagnosisControllerInterface(DiagnosisControllerInterface controllerInterface){
        mControllerInterface = controllerInterface;
    }

    /**
     * Inicia una sesión de diagnóstico para acompañar al usuario.
     *
     * @param session Sesión de inicio de diagnóstico.
     * @param startMode Tipo de diagnóstico
     */
    public void startHelp(Session session,String startMode) {
        // Taken before the first request so every later reply can be checked against the network
        // the diagnosis started on.
        this.mSsidDiagnostic = mUtilNetworkManager.getConnectedSsid();
        this.mSession = session;

        // A null mode falls back to WiFi diagnosis, which also makes the end of the diagnosis
        // reopen StartDiagnosisActivity.
        this.mStartMode = (startMode == null) ? StartDiagnosisMode.WIFI_DIAGNOSIS.getValue() : startMode;

        // A null result opens the conversation. errorServerData also resends null to retry.
        wsSendResponse(null);
    }

    /**
     * Envía un mensaje al servidor indicando el resultado de la ejecución de una acción.
     *
     * @param actiovResult Resultado de la acción ejecutada.
     */
    private void wsSendResponse(final ActionResult actiovResult) {
        // Failures raised while the request is being built or queued are logged and only close the
        // dialog. They do not count towards the retry limit.
        try {
            // An expired session sends no request. The alert ends the diagnosis once it is
            // accepted.
            if(this.mSession.isOk()){
                // The one dialog stays up across back-to-back requests and is only built when none
                // is showing.
                showDialogIfNotPresent();
                // The previous wait is torn down before a new result is sent, so an older timer
                // action does not outlive the step it belonged to.
                if (mWaitTimeAction != null) {
                    mWaitTimeAction.onDestroy();
                }
                // The XML body carries the session id, the mode, the last result (null on the
                // first call) and the connection mode. Volley calls back on success or error.
                mSendRequestServer.sendDiagnosis(
                        NewWebServicesXML.getInstance().getWsHelp(
                                this.mSession.getSessionId(),
                                this.mStartMode,
                                actiovResult,
                                mGetConnectionMode.getConnectionMode()),
                                new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        try {
                                            Log.d("Diagnostico",response);
                                            NewReceiptResponseServer parser = new NewReceiptResponseServer();
                                            // Every reply is checked against the saved SSID before
                                            // it is acted on. If the network has changed, the
                                            // action is dropped and the SSID error is shown.
                                            if (isSameDiagnosticSsid()) {
                                                // If the parser returns null, initAction treats it
                                                // as a server error and retries.
                                                initAction(parser.getActionResultResponse(response,actiovResult));
                                            } else {
                                                showSsidErrorDialog();
                                            }
                                        } catch (Exception e) {
                                            // A reply that cannot be parsed counts as a server
                                            // error and goes through the same retry limit.
                                            Log.e("@dev","Error al parsear la respuesta del servidor",e);
                                            closeDialog();
                                            errorServerData();
                                        }
                                    }
                                }, new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        try {
                                            NetworkResponse response = error != null ? error.networkResponse : null;
                                        } catch (Exception e) {
                                            Log.e("@dev","Error en la conexión al servidor",e);
                                        } finally {
                                            // Whatever the error, the SSID check decides between a
                                            // retry through errorServerData and the SSID error
                                            // dialog.
                                            if (isSameDiagnosticSsid()) {
                                                closeDialog();
                                                errorServerData();
                                            } else {
                                                showSsidErrorDialog();
                                            }
                                        }
                                    }
                                });
            } else {
                createAndShowAlertDialogSessionExpired(R.string.text_session_expired);
            }
        } catch (Exception e) {
            Log.e("@dev","Error al hacer la petición al servidor web",e);
            closeDialog();
        }
    }

    /**
     * Keeps an open loading dialog in place rather than showing a second one.
     */
    private void showDialogIfNotPresent(){
        if(mLoadingDialog==null)
            showDialog();
    }

    /**
     * Muestra el diálogo de carga para indicar que se está enviando una petición al servidor.
     */
    public void showDialog() {
        // Reuses the current dialog if there is one. It is made non-cancelable so the user cannot
        // dismiss it while a request is pending.
        if(mLoadingDialog==null)
            mLoadingDialog = FullScreenDialog.build();
        mLoadingDialog.setCancelable(false);
        mLoadingDialog.setMessage(mContextAct.getString(R.string.title_text_response_data))
                .setImage(R.drawable.anim_mobile_router_big, R.drawable.smartphone_server).dismissOnButtonClick().show(((ParentActivity) mContextAct).getSupportFragmentManager());

    }

    /**
     * Elimina el diálogo de carga del sistema.
     */
    public void closeDialog() {
        // Safe to call repeatedly. It does nothing once the field is null.
        if(mLoadingDialog!=null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    /**
     * Muestra un diálogo indicando que el SSID de la Configuración no es la misma que la obtenida
     * previamente al iniciar el diagnóstico.
     */
    public void showSsidErrorDialog(){
        // Turns the loading dialog into the error dialog. If no loading dialog is showing, nothing
        // is displayed.
        if(mLoadingDialog!=null) {
            mLoadingDialog.setTitle(mContextAct.getString(R.string.txt_router_error_title));
            mLoadingDialog.setMessage(mContextAct.getString(R.string.txt_invalid_ssid_error));
            mLoadingDialog.setButton(mContextAct.getString(R.string.txt_router_button_ok), true);
            mLoadingDialog.setImage(R.drawable.ic_smile_off);
            mLoadingDialog.setCancelable(false);
            // Pressing OK dismisses the dialog, clears the field and ends the diagnosis.
            mLoadingDialog.setOkButtonListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mLoadingDialog.dismiss();
                    mLoadingDialog = null;
                    actionEndDiagnostic();
                }
            });
        }
    }

    /**
     * Ejecuta una acción que se ha solicitado desde el servidor.
     *
     * @param data Informacion enviada desde el servidor que contiene la acción a ejecutar.
     */
    private void initAction(ActionRequest data) {

        if(data!=null){

            switch (data.mActionType){
                case WaitResync:
                case WaitTime:
                    // A wait with no elements clears the view and only waits. With elements, they
                    // are copied into UserActionData so actionAskUser can draw the questionnaire
                    // while the wait runs. If mElementList is non-null, its elements list must be
                    // non-null too.
                    if(data.mWaitTime.mElementList == null || data.mWaitTime.mElementList.elements.isEmpty()){
                        clearMainLayout();
                        actionWaitTime(data);
                    }else {
                        // Lanzar cronometro.
                        data.mUserActionData = new UserActionData();
                        data.mUserActionData.elementList = data.mWaitTime.mElementList;
                        actionAskUser(data); // Lanza los elementos del cuestinario.
                        actionWaitTime(data); // Lanza el tiempo de espera.
                    }
                    break;
                case ShowScreen:
                    actionShowScreen(data);
                    break;
                case AskUser:
                    actionAskUser(data);
                    break;
                case GetCpeInfo:
                case CpeInfo:
                    // The router use case runs the request. On completion, the result is sent back
                    // to the server, which keeps the loop going.
                    mRouterCommunicator.with(data.mDataRequest).execute(new Function1<SingleUseCase<ActionResult>, Unit>() {
                        @Override
                        public Unit invoke(SingleUseCase<ActionResult> singleUseCase) {

                            singleUseCase.onComplete(new Function1<ActionResult, Unit>() {
                                @Override
                                public Unit invoke(ActionResult actionResult) {
                                    wsSendResponse(actionResult);
                                    return null;
                                }
                            });
                            return null;
                        }
                    });
                    break;
                case GetDeviceInfo:
                case DeviceInfo:
                    // An INVOQUE operation launches a device activity whose result arrives later
                    // through returnActivityResult. Other operations read device information
                    // directly.
                    if(data.mDataRequest.getOperationType()== OperationType.INVOQUE){
                        actionInvoqueDeviceResource(data);
                    } else {
                        mGetDeviceInfoCase.with(data.mDataRequest).execute(new Function1<SingleUseCase<ActionResult>, Unit>() {
                            @Override
                            public Unit invoke(SingleUseCase<ActionResult> singleUseCase) {
                                singleUseCase.onComplete(new Function1<ActionResult, Unit>() {
                                    @Override
                                    public Unit invoke(ActionResult actionResult) {
                                        wsSendResponse(actionResult);
                                        return null;
                                    }
                                });
                                return null;
                            }
                        });
                    }
                    break;
                case EndDiag:
                    // The loading dialog is closed before the session is cleared and the activity
                    // finishes.
                    closeDialog();
                    actionEndDiagnostic();
                    break;
                // The server login of the older protocol is not used, so it ends the session too.
                case LoginRequired:
                case NoSession:
                    closeDialog();
                    createAndShowAlertDialogSessionExpired(R.string.text_session_expired);
                    break;
            }

        } else {
            // A null request is handled like a server error, so it is retried at most twice.
            closeDialog();
            errorServerData();
        }
    }

    /**
     * Ejecuta una acción de esperar. El equipo debe de esperar el tiempo remitido por el servidor hata realizar una acción.
     *
     * @param actionRequest Información de la acción.
     */
    private void actionWaitTime(final ActionRequest actionRequest) {
        // Both the normal and the error outcome are sent to the server. A null error result is
        // replaced with the KO_501 default for this action type.
        mWaitTimeAction = new WaitTimeAction() {
            @Override
            public void sendResponseToServer(ActionResult actionResult) {
                wsSendResponse(actionResult);
            }
            @Override
            public void controlErrorServerRequest(ActionResult actionResult) {
                if(actionResult==null)
                    actionResult = getDefaultActionResultError(actionRequest);
                wsSendResponse(actionResult);
            }
        };
        // The field is assigned before exec so the next wsSendResponse can destroy this wait.
        mWaitTimeAction.exec(mContextAct, actionRequest);
    }

    /**
     * Ejecuta una acción de dibujar componentes en la vista principal.
     *
     * @param actionRequest Información enviada desde el servidor para dibujar los componentes.
     */
    private void actionAskUser(final ActionRequest actionRequest)
    {
        // The loading dialog is closed because the user is expected to interact with the drawn
        // components.
        closeDialog();
        AskUserAction askUserAction = new AskUserAction() {
            @Override
            public void sendResponseToServer(ActionResult actionResult) {
                wsSendResponse(actionResult);
            }

            @Override
            public void controlErrorServerRequest(ActionResult actionResult) {
                // A missing error result becomes the KO_501 default before it is sent.
                if(actionResult==null)
                    actionResult= getDefaultActionResultError(actionRequest);
                sendResponseToServer(actionResult);
            }

            @Override
            public void openBrowser(Intent intent) {
                mControllerInterface.startBrowser(intent);
            }

            @Override
            protected void openDialogWebView(String url, int position) {
                mControllerInterface.showWebViewDialog(url,position);
            }

            @Override
            public void errorFieldsRequired() {
                // The validation alert only dismisses itself. The form stays on screen and nothing
                // is sent.
                AlertDialog.Builder builder = new AlertDialog.Builder(mContextAct);
                builder.setMessage(mContextAct.getString(R.string.title_text_validate_fields_required))
                        .setPositiveButton(R.string.btn_dialog_accept, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setCancelable(false).create().show();

            }


        };
        // exec receives the request before createViewFromServer draws it into mMainGroupView.
        askUserAction.exec(mContextAct, actionRequest);
        askUserAction.createViewFromServer(mContextAct, mMainGroupView);
    }

    /**
     * Ejecuta una acción de mostrar una pantalla en la aplicación.
     *
     * @param actionRequest Información enviada por el servidor para mostrar una pantalla en particular.
     */
    private void actionShowScreen(final ActionRequest actionRequest)
    {
        closeDialog();
        // The screen is drawn as AskUser draws its elements, then acknowledged.
        if (actionRequest.mUserActionData != null) actionAskUser(actionRequest);
        // ShowScreenCase runs the screen step. Its result, or its failure, produces the next
        // request.
        showScreenCase.with(actionRequest).execute(new Function1<SingleThreadUseCase<ActionResult>, Unit>() {
            @Override
            public Unit invoke(SingleThreadUseCase<ActionResult> resultSingleThreadUseCase) {
                resultSingleThreadUseCase.onComplete(new Function1<ActionResult, Unit>() {
                    @Override
                    public Unit invoke(ActionResult result) {
                        // mOk is compared as the string "false". A result that is not OK is
                        // replaced with the KO_501 default instead of being forwarded.
                        if (result.mOk.equals(String.valueOf(false))) {
                            wsSendResponse(getDefaultActionResultError(actionRequest));
                        } else {
                            wsSendResponse(result);

                        }

                        return null;
                    }
                });
                // A failure is logged and reported as the KO_501 default, so the server still gets
                // an answer.
                resultSingleThreadUseCase.onError(new Function1<Throwable, Unit>() {
                    @Override
                    public Unit invoke(Throwable e) {
                        e.printStackTrace();
                        wsSendResponse(getDefaultActionResultError(actionRequest));
                        return null;
                    }
                });
                return null;
            }
        });
    }

    /**
     * Finaliza el diagnóstico y dependiendo del proceso, vuelve al origen del incio del diagnóstico.
     */
    private void actionEndDiagnostic() {

        // Clears the session. Only in WiFi mode does it relaunch the start screen. The current
        // activity finishes in every mode.
        this.mSession.clearSession();
        if (StartDiagnosisMode.WIFI_DIAGNOSIS.getValue().equals(this.mStartMode)) {
            Intent intent = new Intent(mContextAct.getApplicationContext(), StartDiagnosisActivity.class);
            // NEW_TASK is needed because the start comes from the application context. CLEAR_TOP
            // drops any screens stacked above an existing StartDiagnosisActivity.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            mContextAct.getApplicationContext().startActivity(intent);
        }
        mContextAct.finish();

    }


    /**
     * Ejecuta una acción de tipo invocar a un activity.
     *
     * @param actionRequest Información de la acción.
     */
    private void actionInvoqueDeviceResource(final ActionRequest actionRequest) {
        // The invocation gets its own UtilNetworkManager, built from the activity's connectivity
        // and WiFi services, rather than the injected one.
        ConnectivityManager connManager = (ConnectivityManager) mContextAct.getSystemService(Context.CONNECTIVITY_SERVICE);
        WifiManager wifiManager = (WifiManager) mContextAct.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        UtilNetworkManager utilNetworkManager = new UtilNetworkManager(connManager, wifiManager);

        DeviceInvoqueAction deviceInvoqueAction = new DeviceInvoqueAction(mContextAct,utilNetworkManager) {
            @Override
            protected void invoqueActivityForRestult(Intent intent, int requestCode) {
                // Activities are launched through the host, which must pass their results back to
                // returnActivityResult.
                mControllerInterface.startActivityForResult(intent,requestCode);
            }

            @Override
            protected void closeLoadingDialog() {
                closeDialog();
            }

            @Override
            protected void sendWifiUpInvocationResult(int requestCode, int operationResultCode, Intent data) {
                // The WiFi-up outcome goes through the same path as a real activity result.
                returnActivityResult(requestCode, operationResultCode, data);
            }
        };
        deviceInvoqueAction.exec(actionRequest);
    }

    /**
     * Envía al servidor el resultado de una acción invocada en el dispositivo.
     */
    private void actionSendInvoqueResult(int requestCode, int operationResultCode, Intent data) {
        // Any result code other than RESULT_OK becomes a KO result with empty data.
        boolean ok = operationResultCode == Activity.RESULT_OK;
        String result = "";
        // The photo branch compresses the bitmap to JPEG at quality 90 and encodes it in Base64
        // without line breaks. It is then serialized as a PhotoDiagnosis.
        if (ok && requestCode == REQUEST_CODE_PHOTO && data != null && data.getExtras() != null) {
            ByteArrayOutputStream photo = new ByteArrayOutputStream();
            ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, photo);
            result = new PhotoDiagnosis(Base64.encodeToString(photo.toByteArray(), Base64.NO_WRAP)).serialize();
        } else if (ok && requestCode == REQUEST_CODE_QR) {
            result = new WifiConnected(mUtilNetworkManager.getConnectedSsid()).serialize();
        } else if (ok && data != null && data.getExtras() != null) {
            // Wps and WifiUp come back under connected_data, WifiConfig under connection_for_connection;
            // their toString is their JSON.
            Object connection = data.getExtras().get(data.hasExtra("connected_data") ? "connected_data" : "connection_for_connection");
            result = connection != null ? connection.toString() : "";
        }
        // Every device result is typed DeviceInfo, and its OK or KO code follows the activity
        // result. For example, a cancelled QR scan sends KO with "".
        wsSendResponse(new ActionResult.Builder().setActionType(ActionType.DeviceInfo).setOk(ok)
                .setCode(ok ? ActionResult.Code.OK : ActionResult.Code.KO).setData(result).build());
    }

    /**
     * Limpia la vista de componentes.
     */
    private void clearMainLayout() {
        // Lets a wait without elements start from an empty view.
        if (mMainGroupView != null) mMainGroupView.removeAllViews();
    }

    // Contador de reintentos ante errores del servidor.
    private int contError = 1;
    /**
     * contError starts at 1. Errors one and two show a toast and resend a null result, and from
     * the third on the connection alert ends the diagnosis. Only this method changes the counter,
     * so the count runs for the whole life of the controller.
     */
    private void errorServerData() {
        if (contError < 3) {
            Toast.makeText(mContextAct.getApplicationContext(),mContextAct.getString(R.string.error_server_unknow), Toast.LENGTH_LONG).show();
            wsSendResponse(null);
        } else {
            createAndShowAlertDialogSessionExpired(R.string.text_error_connection_server);
        }
        contError++;
    }

    /**
     * Elimina la sesión actual y finaliza el diagnóstico.
     *
     * @param message Mensaje indicando que se va a finalizar la sesión.
     */
    private void createAndShowAlertDialogSessionExpired(final int message) {
        // The alert cannot be cancelled, so Accept is the only way out. Accepting clears the
        // session and runs the normal end-of-diagnosis path.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContextAct);
        builder.setMessage(message)
                .setPositiveButton(R.string.btn_dialog_accept, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        mSession.clearSession();
                        actionEndDiagnostic();
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(false).create().show();

    }

    /**
     * Genera el resultado de una acción cuando no se ejecuta previamente.
     *
     * @param actionRequest Información de la acción por defecto.
     * @return Nuevo objeto con la información del {@link com.orange.liveboxlib.data.nativescreen.model.ActionResult}.
     */
    public ActionResult getDefaultActionResultError(ActionRequest actionRequest){
        // Builds an empty KO_501 result of the same action type as the request. It is used
        // wherever a step fails or returns no result.
        return ActionResultFactory.createEmpty(actionRequest.mActionType,
                ActionResult.Code.KO_501,true);
    }

    /**
     * Relaiza dependiendo del código de operación, una tarea en concreta.
     *
     * @param requestCode Constane que representa el tipo de operación realizada.
     * @param operationResultCode Resultado de la operación realizada.
     * @param data Información relativa a esa operación.
     */
    public void returnActivityResult(int requestCode, int operationResultCode, Intent data)
    {
        // A reboot only resets the screen to WelcomeFragment. Every other code is reported to the
        // server as a device result.
        switch (requestCode) {
            case REQUEST_CODE_REBOOT:
                mControllerInterface.changeFragment(new WelcomeFragment());
                break;
            default:
                actionSendInvoqueResult(requestCode, operationResultCode, data);
                break;
        }
    }

    /**
     * Comprueba que el SSID se mantiene desde que se inicia el diagnóstico, hasta que se finaliza.
     *
     * @return Verdadero: Si son iguales - Falso: Si son diferentes.
     */
    private boolean isSameDiagnosticSsid(){
        // A null current SSID never matches, because equalsIgnoreCase returns false for null. The
        // comparison ignores case.
        String ssid = mUtilNetworkManager.getConnectedSsid();
        if(this.mSsidDiagnostic.equalsIgnoreCase(ssid)){
            return true;
        }
        return false;
    }

}
