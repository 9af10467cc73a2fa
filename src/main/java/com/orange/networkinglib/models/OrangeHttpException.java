/*
 * Wraps a networking failure as a numeric code, a fixed human-readable text and a detail string,
 * and renders them as JSON. Each constructor takes one of the Pair constants, whose first value
 * becomes code and whose second becomes humanReadable.
 */
package com.orange.networkinglib.models;

import android.util.Pair;

import org.json.JSONObject;

public class OrangeHttpException extends Exception {


    /**
     * Negative codes mark failures raised inside this library; 599 marks a timeout.
     */
    public static final Pair<Integer, String> ERR_CREATING_REQUEST = Pair.create(-101,"Error while trying to create a native request with provided parameters");
    public static final Pair<Integer, String> ERR_CREATING_BODY = Pair.create(-102,"Error while trying to create a native request body with provided parameters");
    public static final Pair<Integer, String> ERR_REQUEST_FAILURE = Pair.create(-103,"Native library failure event");
    public static final Pair<Integer, String> ERR_IOEXCEPTION_PARSING_BODY = Pair.create(-104,"IOException while parsing body of a successful response");
    public static final Pair<Integer, String> ERR_JSONEXCEPTION_PARSING_BODY = Pair.create(-105,"JSONException while parsing body of a successful response");

    public static final Pair<Integer, String> ERR_TIMEOUT = Pair.create(599,"Timeout");


    public int code;
    public String humanReadable;
    public String detail;

    /**
     * The cause must be non-null, since its message is read. A cause with a null message gives the
     * detail "No details".
     */
    public OrangeHttpException(Pair<Integer, String> code, Exception exception) {
        super(exception);
        this.code = code.first;
        this.humanReadable = code.second;
        this.detail = exception.getLocalizedMessage() == null ? "No details" : exception.getLocalizedMessage();
    }

    /**
     * The text is appended after a space, so a cause with no message and the text "body" gives "No
     * details body".
     */
    public OrangeHttpException(Pair<Integer, String> code, Exception exception, String text) {
        super(exception);
        this.code = code.first;
        this.humanReadable = code.second;
        this.detail = (exception.getLocalizedMessage() == null ? "No details" : exception.getLocalizedMessage()) + " " + text;
    }

    /**
     * No cause is attached here; the detail is exactly the given text.
     */
    public OrangeHttpException(Pair<Integer, String> code, String text) {
        this.code = code.first;
        this.humanReadable = code.second;
        this.detail = text;
    }

    /**
     * Any exception from put is swallowed, so a partly filled object can be returned.
     */
    public JSONObject toJSON() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", code);
            jsonObject.put("humanReadable", humanReadable);
            jsonObject.put("detail", detail);
        }catch (Exception e){}
        return jsonObject;
    }

    /**
     * For example {"code":599,"humanReadable":"Timeout","detail":"..."}.
     */
    @Override
    public String toString() {
        return toJSON().toString();
    }
}
