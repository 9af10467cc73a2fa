/*
 * Sends each autodiagnostic request through the ClientSoap singleton, resolving the target URL on
 * every call via ManagerTypeEnvironment and EnvironmentFactory and delivering responses to the
 * caller's Volley listeners. Fixed requests take their body from WebServicesXML, while login,
 * diagnosis and action-result bodies are passed in by the caller. Since every environment getter
 * returns the same server address, all methods reach one endpoint whichever getter they call. An
 * exception thrown by these calls is caught and not passed to either listener; only sendDiagnosis
 * logs it.
 */
package com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.request;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.android.volley.Response;
import com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.client.ClientSoap;
import com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.environments.EnvironmentFactory;
import com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.environments.ManagerTypeEnvironment;
import com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.xml.WebServicesXML;

import javax.inject.Inject;

public class SendRequestServer implements ISendRequestServer {

    /**
     * Used both for the ClientSoap singleton and for choosing the environment.
     */
    private Context mContext;

    @Inject
    public SendRequestServer(Context mContext) {
        this.mContext = mContext;
    }


    @Override
    public void sendLoginFields(final Response.Listener listenerResponse, final Response.ErrorListener errorResponse) {
        // Schedules the request one second later on the Looper of the calling thread, so this must
        // be called from a thread that has one, such as the main thread.
        new Handler().postDelayed(() -> {
            try {
                ClientSoap.getInstance(mContext).sendRequest(EnvironmentFactory.getEnvirontment(ManagerTypeEnvironment.getTypeEnvironment(mContext)).getUrlLoginFields(),
                        WebServicesXML.getInstance().getWsLoginFields(),
                        listenerResponse, errorResponse);
            } catch (Exception e) {

            }
        }, 1000);
    }

    @Override
    public void sendLogIn(String request, final Response.Listener listener, final Response.ErrorListener errorListener) {
        try {
            // Sends the caller-built login body; the URL comes from the login-fields getter, which
            // returns the shared server address.
            ClientSoap.getInstance(mContext).sendRequest(EnvironmentFactory.getEnvirontment(ManagerTypeEnvironment.getTypeEnvironment(mContext)).getUrlLoginFields(),
                    request,
                    listener, errorListener);
        } catch (Exception e) {

        }
    }


    @Override
    public void sendLogOut(final Response.Listener listener, final Response.ErrorListener errorListener) {
        try {
            ClientSoap.getInstance(mContext).sendRequest(EnvironmentFactory.getEnvirontment(ManagerTypeEnvironment.getTypeEnvironment(mContext)).getUrlLoginFields(),
                    WebServicesXML.getInstance().getWsLogOut(),
                    listener, errorListener);
        } catch (Exception e) {

        }
    }

    @Override
    public void sendGetRouterIp(final Response.Listener listener, final Response.ErrorListener errorListener) {
        try {
            ClientSoap.getInstance(mContext).sendRequest(EnvironmentFactory.getEnvirontment(ManagerTypeEnvironment.getTypeEnvironment(mContext)).getUrlLoginFields(),
                    WebServicesXML.getInstance().getWsRouterIp(),
                    listener, errorListener);
        } catch (Exception e) {

        }
    }

    @Override
    public void sendDiagnosis(String codes, final Response.Listener listener, final Response.ErrorListener errorListener) {
        try {
            // Logs the full request body at debug level before sending.
            Log.d("Diagnostico",codes);
            ClientSoap.getInstance(mContext).sendRequest(EnvironmentFactory.getEnvirontment(ManagerTypeEnvironment.getTypeEnvironment(mContext)).getUrlStartDiagnosis(),
                    codes,
                    listener,
                    errorListener);
        } catch (Exception e) {
            Log.e("@dev", "Error al preparar la respuesta ", e);
        }
    }

    @Override
    public void sendActionResult(String codes, final Response.Listener listener, final Response.ErrorListener errorListener) {
        try {
            ClientSoap.getInstance(mContext).sendRequest(EnvironmentFactory.getEnvirontment(ManagerTypeEnvironment.getTypeEnvironment(mContext)).getUrlLoginFields(),
                    codes,
                    listener,
                    errorListener);
        } catch (Exception e) {

        }
    }

}
