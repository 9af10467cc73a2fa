/*
 * Turns an OkHttp Response into url, status code, body and header fields, and renders the result
 * as JSON. The body is shaped by the responseType of the matching request. For statuses 200 to
 * 399, body parsing errors propagate out of the constructor; for other statuses they are replaced
 * by a small object holding the status code.
 */
package com.orange.networkinglib.models;

import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.orange.nonfatalerror.NonFatalErrorManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class OrangeHttpResponse {

    private static final String TAG = "OrangeHttpResponse";

    @SerializedName("url") public String url;
    @SerializedName("body") public Object body;
    @SerializedName("statusCode") public int statusCode;
    @SerializedName("headers") public HashMap<String, String> headers;

    /**
     * Reads the body once with string(); OkHttp bodies can be consumed only once, so everything
     * below works from bodyString. A missing body counts as an empty string.
     */
    public OrangeHttpResponse(Response response, OrangeHttpRequest request) throws IOException, JSONException {

        this.url = response.request().url().toString();

        this.statusCode = response.code();

        ResponseBody tmpBody = response.body();
        String bodyString = tmpBody == null ? "" : tmpBody.string();



        // 3xx codes are treated like success here.
        if (this.statusCode >= 200 && this.statusCode <= 399 ) {
            if (request.responseType == OrangeHttpRequest.RequestResponseType.JSON) {
                // nextValue only tells an object from an array; the text is then parsed again into
                // the matching type. An empty or malformed body throws JSONException out of the
                // constructor, and a scalar such as 42 leaves body null.
                Object json = new JSONTokener(bodyString).nextValue();
                if (json instanceof JSONObject) {
                    this.body = new JSONObject(bodyString);
                } else if (json instanceof JSONArray) {
                    this.body = new JSONArray(bodyString);
                }
            } else {
                this.body = bodyString;
            }
        } else {

            Log.e(TAG,"OrangeHttpResponse: status code unexpected=" + this.statusCode);
            if (request.responseType == OrangeHttpRequest.RequestResponseType.JSON) {
                // Unlike the success branch, any parse failure or scalar is caught here and turned
                // into {"statusCode": N}. A 500 that returns an HTML page therefore yields
                // {"statusCode":500}.
                try {
                    Object json = new JSONTokener(bodyString).nextValue();
                    if (json instanceof JSONObject) {
                        this.body = new JSONObject(bodyString);
                    } else if (json instanceof JSONArray) {
                        this.body = new JSONArray(bodyString);
                    } else {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("statusCode", this.statusCode);
                        this.body = jsonObject;
                    }
                } catch (Exception e) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("statusCode", this.statusCode);
                    this.body = jsonObject;
                }
            } else {
                // For non-JSON requests, a 404 gives the text "statusCode":404, without
                // surrounding braces.
                this.body = "\"statusCode\":" + this.statusCode;
            }
        }

        this.headers = new HashMap<>();
        // OkHttp yields each header as a name/value Pair. Repeated names overwrite one another in
        // the map, so only the last value of a repeated header is kept.
        for (Pair<? extends String, ? extends String> header : response.headers()) {
            this.headers.put(header.component1(), header.component2());
        }

    }



    public JSONObject toJSON() {
        JSONObject jsonObject = new JSONObject();

        try {
            // A null body, as left by a scalar JSON success, falls through to the "Unexpected
            // response body type" text.
            if(this.body instanceof JSONObject){
                jsonObject.put("body", (JSONObject) this.body);
            }else if(this.body instanceof JSONArray){
                jsonObject.put("body", (JSONArray) this.body);
            }else if(this.body instanceof String){
                jsonObject.put("body", this.body);
            }else{
                jsonObject.put("body", "Unexpected response body type");
            }

            jsonObject.put("url", this.url);
            jsonObject.put("statusCode", this.statusCode);
            if (this.headers != null) {
                JSONObject headersJson = new JSONObject();
                for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                    headersJson.put(entry.getKey(), entry.getValue());
                }
                jsonObject.put("headers", headersJson);
            }

            return jsonObject;
        }catch (Exception e){
            Log.w(TAG, "warning at toJSON(): " + (e.getLocalizedMessage() == null ? "No details" : e.getLocalizedMessage()));
            NonFatalErrorManager.report("networking.toJSON", 4, "OrangeHttpResponse error to JsonPrasing ", null, e);
        }
        return jsonObject;
    }



    @Override
    public String toString() {
        return toJSON().toString();
    }

}
