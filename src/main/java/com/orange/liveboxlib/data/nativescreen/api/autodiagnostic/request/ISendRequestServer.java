/*
 * Contract for sending autodiagnostic requests to the server, each reporting its outcome
 * asynchronously through Volley listeners rather than a return value.
 */
package com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.request;

import com.android.volley.Response;

public interface ISendRequestServer {
    void sendLoginFields(final Response.Listener listenerResponse, final Response.ErrorListener errorResponse);

    /**
     * Takes an already built request body, as do the diagnosis and action-result methods; the
     * others build theirs in the implementation.
     */
    void sendLogIn(String request, final Response.Listener listener, final Response.ErrorListener errorListener);

    void sendLogOut(final Response.Listener listener, final Response.ErrorListener errorListener);

    void sendGetRouterIp(final Response.Listener listener, final Response.ErrorListener errorListener);

    void sendDiagnosis(String codes, final Response.Listener listener, final Response.ErrorListener errorListener);

    void sendActionResult(String codes, final Response.Listener listener, final Response.ErrorListener errorListener);
}
