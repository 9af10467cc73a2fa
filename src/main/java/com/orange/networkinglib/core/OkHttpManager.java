/*
 * Converts an OrangeHttpRequest into an OkHttp Request and runs it asynchronously on the shared
 * client from CustomOkHttpClient, reporting the result through IOrangeOkHttpCallback.
 * createOrangeRequest combines the URL, the upper-cased method, a body from createBody and headers
 * from createHeaders. Any error while building the request becomes an OrangeHttpException that is
 * given to onFailure before any network call is made. The body is a file for uploads, a form for
 * urlencoded POSTs, JSON for other methods, and absent for GET and DELETE.
 */
package com.orange.networkinglib.core;

import android.util.Log;
import android.webkit.MimeTypeMap;

import com.orange.networkinglib.CustomOkHttpClient;
import com.orange.networkinglib.models.OrangeHttpException;
import com.orange.networkinglib.models.OrangeHttpRequest;
import com.orange.networkinglib.models.OrangeHttpResponse;
import com.orange.networkinglib.models.OrangeHttpUploadFileRequest;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class OkHttpManager {

    private static final String TAG = "OkHttpManager";

    public static void callAsyncRequest(final IOrangeOkHttpCallback iOrangeOkHttpCallback, final OrangeHttpRequest orangeHttpRequest) {
        Log.i(TAG, "callAsyncRequest: ...");
        Request okHttpRequest = null;
        try {
            okHttpRequest = createOrangeRequest(orangeHttpRequest);
        } catch (OrangeHttpException e) {
            // Build errors reach the callback on the caller's thread, and the method returns
            // without making a call.
            iOrangeOkHttpCallback.onFailure(e);
            return;
        }
        OkHttpClient client = null;
        // The per-request timeout is applied in milliseconds to all four timeouts, so 5000 means 5
        // s. The derived client shares its pool and cookie jar with the shared client, so cookies
        // still go to the same jar.
        if (orangeHttpRequest.timeout != null) {
            client = CustomOkHttpClient.CapacitorOkHttpClient().newBuilder()
                    .callTimeout(orangeHttpRequest.timeout.intValue(), TimeUnit.MILLISECONDS)
                    .writeTimeout(orangeHttpRequest.timeout.intValue(), TimeUnit.MILLISECONDS)
                    .connectTimeout(orangeHttpRequest.timeout.intValue(), TimeUnit.MILLISECONDS)
                    .readTimeout(orangeHttpRequest.timeout.intValue(), TimeUnit.MILLISECONDS)
                    .build();
            Log.i(TAG, "callAsyncRequest: timeout =" + orangeHttpRequest.timeout);
        } else {
            Log.i(TAG, "callAsyncRequest: default timeout");
            client = CustomOkHttpClient.CapacitorOkHttpClient();
        }
        // With enqueue, both callback paths below run on OkHttp's background threads, not on the
        // Android main thread.
        client.newCall(okHttpRequest).enqueue(new Callback() {

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Every HTTP status reaches onSuccess; only IOException and JSONException
                    // thrown while building OrangeHttpResponse become failures.
                    OrangeHttpResponse orangeHttpResponse = new OrangeHttpResponse(response, orangeHttpRequest);
                    iOrangeOkHttpCallback.onSuccess(orangeHttpResponse);
                } catch (IOException e) {
                    iOrangeOkHttpCallback.onFailure(new OrangeHttpException(OrangeHttpException.ERR_IOEXCEPTION_PARSING_BODY, e));
                } catch (JSONException e) {
                    iOrangeOkHttpCallback.onFailure(new OrangeHttpException(OrangeHttpException.ERR_JSONEXCEPTION_PARSING_BODY, e));
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A socket timeout maps to ERR_TIMEOUT, and every other transport error maps to
                // ERR_REQUEST_FAILURE.
                if (e instanceof SocketTimeoutException) {
                    iOrangeOkHttpCallback.onFailure(new OrangeHttpException(OrangeHttpException.ERR_TIMEOUT, e));
                } else {
                    iOrangeOkHttpCallback.onFailure(new OrangeHttpException(OrangeHttpException.ERR_REQUEST_FAILURE, e));
                }
            }

        });
    }

    // Create an OkHttpRequest from OrangeHttpRequest
    private static Request createOrangeRequest(OrangeHttpRequest orangeHttpRequest) throws OrangeHttpException {
        Log.d(TAG, "createOrangeRequest: init");
        Log.i(TAG, "createOrangeRequest: url="+orangeHttpRequest.url);
        try {
            // The method name comes from the enum, e.g. PATCH becomes "PATCH". OkHttp rejects a
            // body on GET and a missing body on POST, which createBodyHttp matches.
            return new Request.Builder()
                    .url(orangeHttpRequest.url)
                    .method(orangeHttpRequest.type.toString().toUpperCase(), createBody(orangeHttpRequest))
                    .headers(createHeaders(orangeHttpRequest))
                    .build();
        } catch (OrangeHttpException e) {
            // The exception from createBody is rethrown unchanged so that its ERR_CREATING_BODY
            // code survives; other errors, such as a malformed URL or invalid headers, become
            // ERR_CREATING_REQUEST.
            throw e;
        } catch (Exception e) {
            throw new OrangeHttpException(OrangeHttpException.ERR_CREATING_REQUEST, e);
        }
    }

    // Create an OkHttp Body from OrangeHttp Request
    private static RequestBody createBody(OrangeHttpRequest orangeHttpRequest) throws OrangeHttpException {
        RequestBody body;
        try {
            // The subclass check must come first, because an upload request is also an
            // OrangeHttpRequest.
            if (orangeHttpRequest instanceof OrangeHttpUploadFileRequest) {
                body = createBodyUploadFile((OrangeHttpUploadFileRequest) orangeHttpRequest);
            } else {
                body = createBodyHttp(orangeHttpRequest);
            }
        } catch (Exception e) {
            // Any exception, including a JSONException from reading form values, is wrapped as
            // ERR_CREATING_BODY.
            throw new OrangeHttpException(OrangeHttpException.ERR_CREATING_BODY, e);
        }
        return body;
    }

    // Body of a normal request
    private static RequestBody createBodyHttp(OrangeHttpRequest orangeHttpRequest) throws JSONException {
        boolean isUrlencodedContentType;
        // The lookup is case-insensitive, so both "Content-Type" and "content-type" are found.
        String keyContent = getExactKeyName(orangeHttpRequest.headers, "content-type");
        if (keyContent != null) {
            String value = orangeHttpRequest.headers.get(keyContent);
            // This is a substring test, so "application/x-www-form-urlencoded; charset=UTF-8"
            // counts as urlencoded.
            isUrlencodedContentType = value != null && value.toLowerCase().contains("urlencoded");
        } else {
            isUrlencodedContentType = false;
        }

        RequestBody body;
        // Only POST is sent as a form; a PUT carrying the urlencoded header still gets a JSON
        // body.
        if (orangeHttpRequest.type == OrangeHttpRequest.RequestType.POST && isUrlencodedContentType) {
            FormBody.Builder formBuilder = new FormBody.Builder();
            if (orangeHttpRequest.body != null) {
                Iterator keys = orangeHttpRequest.body.keys();
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    String value = orangeHttpRequest.body.getString(key);
                    // With addEncoded, the values are added as given without percent-encoding them
                    // again. getString turns the number 5 into "5", and a null body yields an
                    // empty form.
                    formBuilder.addEncoded(key, value);
                }
            }
            body = formBuilder.build();
        } else {
            // For example, a PUT with a null body sends "{}" as application/json, while GET and
            // DELETE get a null body.
            body = orangeHttpRequest.type != OrangeHttpRequest.RequestType.GET && orangeHttpRequest.type != OrangeHttpRequest.RequestType.DELETE ? RequestBody.create(orangeHttpRequest.body == null ? (new JSONObject()).toString() : orangeHttpRequest.body.toString(), MediaType.parse("application/json; charset=utf-8")) : null;
        }

        return body;
    }

    // Body of a upload file
    private static RequestBody createBodyUploadFile(OrangeHttpUploadFileRequest orangeHttpUploadFileRequest) {
        // filePath is resolved relative to fileDirectory, and the file is read only when the
        // request is written.
        File file = new File(orangeHttpUploadFileRequest.fileDirectory, orangeHttpUploadFileRequest.filePath);
        String mimeType = getMimeType(file.getPath());
        // A path without a recognised extension produces a null media type.
        return RequestBody.create(file, mimeType == null ? null : MediaType.parse(mimeType));
    }

    // Create the headers of an OkHttp Request
    private static Headers createHeaders(OrangeHttpRequest orangeHttpRequest) {
        if (orangeHttpRequest.headers != null) {
            // Headers.of throws on null or invalid names or values; createOrangeRequest turns that
            // into ERR_CREATING_REQUEST.
            return Headers.of(orangeHttpRequest.headers);
        } else {
            return Headers.of(new HashMap<String, String>());
        }
    }

    // Check the exact key name in a headers HashMap independent of UpperCase
    private static String getExactKeyName(HashMap<String, String> headers, String key) {
        if (headers == null) {
            return null;
        }
        key = key.toLowerCase();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            String headerName = entry.getKey();
            if (headerName.toLowerCase().equals(key)) {
                // The map's own spelling of the key is returned so that headers.get works; if
                // several spellings are present, the first in HashMap order wins.
                return headerName;
            }
        }
        return null;
    }

    public static String getMimeType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        // getMimeTypeFromExtension returns null for unknown extensions, and that null is passed
        // through to the caller.
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }

}
