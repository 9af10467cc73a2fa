/*
 * Describes one HTTP call as public fields whose JSON names are fixed by Gson annotations. The
 * constructor takes only the url and fills every other field with a default.
 */
package com.orange.networkinglib.models;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import org.json.JSONObject;

public class OrangeHttpRequest {

    public enum RequestType {
        GET,
        PUT,
        POST,
        DELETE,
        PATCH
    }

    /**
     * Chooses how OrangeHttpResponse keeps a body: JSON parses it into a JSONObject or JSONArray,
     * and any other value keeps the raw string.
     */
    public enum RequestResponseType {
        JSON,
        STRING,
        DATA
    }


    @SerializedName("url") public String url;
    @SerializedName("type") public RequestType type;
    @SerializedName("headers") public HashMap<String, String> headers;
    @SerializedName("body") public JSONObject body;
    @SerializedName("timeout") public Integer timeout;
    @SerializedName("responseType") public RequestResponseType responseType;


    /**
     * A new request is therefore a GET expecting JSON, with no headers, body or timeout until the
     * caller sets them.
     */
    private static final RequestType DEFAULT_REQUEST_TYPE = RequestType.GET;
    private static final HashMap<String, String> DEFAULT_HEADERS = null;
    private static final Integer DEFAULT_TIMEOUT = null;
    private static final JSONObject DEFAULT_BODY = null;
    private static final RequestResponseType DEFAULT_RESPONSE_TYPE = RequestResponseType.JSON;



    public OrangeHttpRequest(String url) {
        this.url = url;
        this.timeout = DEFAULT_TIMEOUT;
        this.type = DEFAULT_REQUEST_TYPE;
        this.headers = DEFAULT_HEADERS;
        this.body = DEFAULT_BODY;
        this.responseType = DEFAULT_RESPONSE_TYPE;
    }


}
