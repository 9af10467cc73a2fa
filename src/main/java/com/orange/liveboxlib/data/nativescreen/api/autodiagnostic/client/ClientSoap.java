/*
 * Sends XML bodies as Volley POST requests through one client shared by the whole process, and
 * lets callers cancel them. getInstance builds the single instance, with its own request queue,
 * the first time it is called. sendRequest builds a request into the shared stringRequest field,
 * applies the retry policy, then tags and queues it, so these steps must run in that order. Every
 * request carries the same tag, and cancelRequest() relies on that.
 */
package com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.client;

import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

/**
 * Controleur de requetes soap
 */
public class ClientSoap {

    private Context mContext;
    private static ClientSoap INSTANCE_CLIENT_SOAP;
    private RequestQueue queue;
    //Time out
    private final int TIME_OUT_SERVER = 30000;
    private StringRequest stringRequest = null;
    private String tagRequest = "TAG_GLOBAL_REQUEST";

    private ClientSoap(Context context) {
        this.mContext = context;
        this.queue = Volley.newRequestQueue(context);
    }

    public static ClientSoap getInstance(Context context){
        createInstance(context);
        return INSTANCE_CLIENT_SOAP;
    }

    private static void createInstance(Context context) {
        if ( INSTANCE_CLIENT_SOAP == null) {
            synchronized (ClientSoap.class) {
                // The instance is also rebuilt when the stored one has no context. Otherwise later
                // calls keep the first context and ignore the one passed in.
                if (INSTANCE_CLIENT_SOAP == null || (INSTANCE_CLIENT_SOAP!= null && INSTANCE_CLIENT_SOAP.mContext == null)) {
                    INSTANCE_CLIENT_SOAP = new ClientSoap(context);
                }
            }
        }
    }

    public void sendRequest(final String url, final String requestXml, Response.Listener<String> listener, Response.ErrorListener errorListener){
        try {
            createRequest(url, requestXml, listener, errorListener);
            customTimeOut();
            if(stringRequest != null) {
                stringRequest.setTag(tagRequest);
                if (queue != null) {
                    queue.add(stringRequest);
                }
            }
        }catch (Exception e){
            // Any exception while building or queueing the request is only logged. Neither
            // listener is called in that case.
            Log.e("@dev", "error:"+e);
        }
    }

    private void createRequest(final String url, final String requestXml, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        stringRequest = null;
        stringRequest = new StringRequest(Request.Method.POST, url, listener, errorListener){

            @Override
            public byte[] getBody() throws AuthFailureError {
                try {
                    return requestXml.getBytes("UTF-8");
                } catch (Exception e) {
                    // Reached when encoding fails, for example when requestXml is null. The
                    // request then sends Volley's default body instead.
                    return super.getBody();
                }
            }

            @Override
            public String getBodyContentType() {
                return "text/xml;charset=UTF-8";
            }

        };
    }

    private void customTimeOut() {
        if(stringRequest != null) {
            // The timeout is 30000 ms with one retry. With a backoff multiplier of 1.0, the retry
            // waits 30000 + 30000 × 1.0 = 60000 ms.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_SERVER, 1, 1.0f));
        }
    }

    public void cancelRequest(){
        // Cancels every request sent by sendRequest, because they all share tagRequest.
        cancelRequest(tagRequest);
    }

    public void cancelRequest(String tag){
        try{
            if(queue != null) {
                queue.cancelAll(tag);
            }
        }catch(Exception ex){}
    }

}
