/*
 * Parses the SOAP replies to the login and diagnosis calls. Each public method converts the XML
 * string to a JSONObject with org.json. It then narrows that to the body with
 * getJsonWithOutHeader, picks the expected response and result elements, and binds that subtree to
 * a model with one shared Gson instance. Any exception, from malformed XML to a missing element,
 * is logged and turned into a null return. Callers must therefore treat null as an unreadable
 * reply.
 */
package com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.response;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.gson.ArrayAdapterFactory;
import com.orange.liveboxlib.data.nativescreen.model.AclControl;
import com.orange.liveboxlib.data.nativescreen.model.ActionRequest;
import com.orange.liveboxlib.data.nativescreen.model.ActionResult;
import com.orange.liveboxlib.data.nativescreen.model.LoginEntity;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.XML;

public class NewReceiptResponseServer implements IReceiptResponseServer {
    private Gson mGson;

    public NewReceiptResponseServer() {
        // Built once per parser and reused by all three methods. ArrayAdapterFactory is registered
        // before create(), so it takes part in every fromJson call.
        mGson = new GsonBuilder()
                .registerTypeAdapterFactory(new ArrayAdapterFactory())
                .create();
    }

    @Override
    public LoginEntity getLoginFields(String result) {
        try {
            // After conversion the keys keep their XML prefixes. The body is only found under the
            // literal "soap:Envelope" and "soap:Body" keys, and a reply using any other prefix
            // makes this return null.
            JSONObject  json = getJsonWithOutHeader(XML.toJSONObject(result));
            if (json != null) {
                return mGson.fromJson(json.getJSONObject("LoginFieldsResponse").getJSONObject("LoginFieldsResult").toString(), LoginEntity.class);
            }
        } catch (Exception e) {
            Log.e("@dev", "Error:", e);
        }
        return null;
    }

    @Override
    public AclControl getLoginIn(String result) {
        try {
            JSONObject json = getJsonWithOutHeader(XML.toJSONObject(result));
            if (json != null) {
                return mGson.fromJson(json.getJSONObject("LogInResponse").getJSONObject("LogInResult").toString(), AclControl.class);
            }
        } catch (Exception e) {
            Log.e("@dev", "Error:", e);
        }
        return null;
    }

    @Override
    public ActionRequest getActionResultResponse(String result, ActionResult actionResult) {
        try {
            JSONObject json = getJsonWithOutHeader(XML.toJSONObject(result));
            if (json != null) {
                // A null ActionResult means the first reply of a diagnosis, which arrives as
                // either EventStartResponse or StartResponse. has() picks between the two and
                // otherwise StartResponse is read, so a body holding neither throws and ends as
                // null.
                if (actionResult == null) {
                    return json.has("EventStartResponse") ?
                            mGson.fromJson(json.getJSONObject("EventStartResponse").getJSONObject("EventStartResult").toString(), ActionRequest.class) :
                            mGson.fromJson(json.getJSONObject("StartResponse").getJSONObject("StartResult").toString(), ActionRequest.class);
                } else {
                    return mGson.fromJson(json.getJSONObject("ActionResultResponse").getJSONObject("ActionResultResult").toString(), ActionRequest.class);
                }
            }
        } catch (Exception e) {
            Log.e("@dev", "Error:", e);
        }
        return null;
    }

    // Returns the SOAP body of the converted response, or null when it is missing
    private JSONObject getJsonWithOutHeader(JSONObject json) {
        JSONObject jsonRes;
        try {
            if (json != null && json.has("soap:Envelope")) {
                jsonRes = json.getJSONObject("soap:Envelope");
                if (jsonRes.has("soap:Body")) {
                    jsonRes = jsonRes.getJSONObject("soap:Body");
                    return jsonRes;
                }
            }
        } catch (JSONException e) {
            Log.e("@dev", "Error al parsear el JSON", e);
        }
        return null;
    }
}
