/*
 * Sends HTTP POST requests to addresses under a base path, which callers must set with setBasePath
 * before sending. Both send methods skip the request when that path is null or empty. sendPost
 * builds an OrangeHttpRequest with a JSON body and an optional Cookie header and hands it to
 * CustomOkHttpClient.post. sendFormPost enqueues a plain OkHttp request with a caller-built body
 * on the shared client. When the caller passes no callback, each method substitutes one that only
 * logs the outcome.
 */
package com.albetix.plugin.pushnotifications.capacitornotifications.api;

import android.util.Log;

import com.orange.networkinglib.CustomOkHttpClient;
import com.orange.networkinglib.core.IOrangeOkHttpCallback;
import com.orange.networkinglib.models.OrangeHttpException;
import com.orange.networkinglib.models.OrangeHttpRequest;
import com.orange.networkinglib.models.OrangeHttpResponse;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class ApiClient {
    /**
     * Created once per ApiClient in the constructor and used only by sendFormPost; sendPost goes
     * through CustomOkHttpClient's static post instead.
     */
    public final OkHttpClient client;
    private String basePath;
    public static final String TAG = "ApiClient";

    public ApiClient(){
       client = CustomOkHttpClient.CapacitorOkHttpClient();
    }

    public void setBasePath(String basePath) {
        this.basePath = basePath;
    }

    public void sendPost(String url, JSONObject body, String cookies, IOrangeOkHttpCallback callback) {
        Log.d(TAG, "sendPost " + basePath + url);

        // With no base path nothing is sent and the supplied callback is not invoked, so a caller
        // waiting on it gets no result.
        if (basePath == null || basePath.isEmpty()) {
            Log.d(TAG, "basePath not configured, request cancelled");
        } else {
            OrangeHttpRequest request = new OrangeHttpRequest(basePath + url);
            request.headers = new HashMap<>();
            request.headers.put("Accept", "application/json");
            request.responseType = OrangeHttpRequest.RequestResponseType.DATA;
            request.type = OrangeHttpRequest.RequestType.POST;

            if (cookies != null)
                request.headers.put("Cookie", cookies);

            // A null body is sent as an empty JSON object rather than as no body.
            if (body != null)
                request.body = body;
            else
                request.body = new JSONObject();

            CustomOkHttpClient.post(request, callback != null ? callback :
                    new IOrangeOkHttpCallback() {
                        @Override
                        public void onSuccess(OrangeHttpResponse orangeHttpResponse) {
                            Log.d(TAG, "onResponse: [CODE:" +
                                    orangeHttpResponse.statusCode + "] [URL:" + orangeHttpResponse.url + "]");
                        }

                        @Override
                        public void onFailure(OrangeHttpException e) {
                            Log.e(TAG, "onFailure: ", e);
                        }
                    });
        }
    }

    public void sendFormPost(String url, RequestBody body, Callback callback) {
        Log.d(TAG, "sendFormPost " + basePath + url);

        if (basePath == null || basePath.isEmpty()) {
            Log.d(TAG, "basePath not configured, request cancelled");

        } else {
            Log.d(TAG, "responseString");

            Request.Builder requestBuilder = new Request.Builder();
            // OkHttp's builder rejects a null body for POST, so callers of sendFormPost must
            // always pass one.
            requestBuilder.url(basePath + url).method("POST", body);

            Request request = requestBuilder.build();

            Callback okHttpCallback = callback != null ? callback : new Callback() {

                @Override
                public void onFailure(Call call, IOException e) {
                    Log.d(TAG, "onFailure: " + call.request().url());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    Log.d(TAG, "onResponse: [CODE:" +
                            response.code() + "] [URL:" + request.url() + "]");
                    // The default callback closes the response to release the connection; a
                    // caller-supplied callback has to do the same itself.
                    response.close();
                }

            };

            // enqueue runs the call asynchronously, so the callback fires on an OkHttp worker
            // thread after this method has returned.
            client.newCall(request).enqueue(okHttpCallback);
        }
    }

}
