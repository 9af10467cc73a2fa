/*
 * Bridges two Cordova actions to KruxEventAggregator: "trackPageView" sends a page name with extra
 * page attributes, and "sendRequests" sends a consent bundle. execute puts the work on Cordova's
 * thread pool and returns true at once, so JavaScript gets the result later through the callback.
 * The result is a JSON object whose "status" is "OK", or "KO" with the JSON error message.
 */
package com.quadevio.plugin.krux;

import android.content.Context;
import android.os.Bundle;

import com.krux.androidsdk.aggregator.KruxEventAggregator;

import java.util.Iterator;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KruxPlugin extends CordovaPlugin {

    public static final String TAG = "KruxPlugin";

    private Context mContext;

    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        super.initialize(cordova, webView);
        mContext = webView.getContext();
        System.out.println("KruxPlugin Inicializado");
    }

    @Override
    public boolean execute(final String action, final JSONArray args, final CallbackContext callbackContext) throws JSONException {
        System.out.println("KruxPluginExecuted!");
        // The CallbackContext is captured here and answered from the pool thread once the
        // aggregator call returns.
        cordova.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                System.out.println("KruxPluginEjecutado con action: " + (action != null ? action : "null"));
                if(action != null) {
                    if (action.equals("trackPageView")) {
                        trackPageView(args, callbackContext);
                    } else if (action.equals("sendRequests")) {
                        sendRequests(args, callbackContext);
                    }
                }
            }
        });
        return true;
    }

    private void trackPageView(JSONArray args, CallbackContext callbackContext) {
        JSONObject resultado = new JSONObject();
        try {
            // Index 0 and index 1 must both be present: getString throws JSONException for a
            // missing index, and the method then answers KO without tracking.
            String pageName = args.getString(0);
            Bundle siteInfo = new Bundle();
            Bundle pageInfo = new Bundle();

            // The page name goes into the site bundle under this key and is also passed directly
            // to trackPageView.
            siteInfo.putString("jzt_site_info.screenname", pageName);

            // Index 1 must hold the text of a JSON object. Each value is read as text, so a
            // number or boolean value is stored in its string form.
            if (args.getString(1) != null) {
                String anotherScreen = args.getString(1);
                // Example: args ["home", "{\"section\":\"news\",\"page\":2}"] gives pageInfo
                // section="news" and page="2". Text that is not a JSON object throws JSONException
                // and gives KO.
                JSONObject child = new JSONObject(anotherScreen);
                Iterator iter = child.keys();
                while (iter.hasNext()) {
                    String key = (String) iter.next();
                    String value = child.getString(key);
                    pageInfo.putString(key, value);
                }
            }

            KruxEventAggregator.trackPageView(pageName, siteInfo, pageInfo);

            resultado.put("status", "OK");
            callbackContext.success(resultado);
        } catch (JSONException e) {
            try {
                resultado.put("status", "KO");
                resultado.put("message", e.getMessage());
                callbackContext.error(resultado);
            } catch (JSONException jsonException) {
                callbackContext.error(new JSONObject());
            }
        }
    }

    public  void sendRequests(JSONArray args, CallbackContext callbackContext) {
        JSONObject resultado = new JSONObject();
        try {
            // Boolean.parseBoolean gives true only for "true" in any letter case. "TRUE" selects
            // the accept flags, while "yes", "1" or "false" select the all-zero set.
            Bundle consent =  getConsentAttributes(Boolean.parseBoolean(args.getString(0)));
            addPolicyRegimeParameter(consent);
            KruxEventAggregator.consentSetRequest(consent);

            resultado.put("status", "OK");
            callbackContext.success(resultado);
        } catch (JSONException e) {
            try {
                resultado.put("status", "KO");
                resultado.put("message", e.getMessage());
                callbackContext.error(resultado);
            } catch (JSONException jsonException) {
                callbackContext.error(new JSONObject());
            }
        }
    }

    private void addPolicyRegimeParameter(Bundle bundle) {
        // Every consent bundle that sendRequests sends carries "pr" set to "gdpr" alongside the
        // flags.
        bundle.putString("pr", "gdpr");
    }

    private Bundle getConsentAttributes(Boolean clickedAccept) {
        Bundle consent = new Bundle();
        // Accepting sets dc, cd, tg and al to 1. Both branches write the same six keys and keep sh
        // and re at 0, so only the values change with the choice.
        if (clickedAccept) {
            consent.putInt("dc", 1);
            consent.putInt("cd", 1);
            consent.putInt("tg", 1);
            consent.putInt("al", 1);
            consent.putInt("sh", 0);
            consent.putInt("re", 0);
        } else {
            consent.putInt("dc", 0);
            consent.putInt("cd", 0);
            consent.putInt("tg", 0);
            consent.putInt("al", 0);
            consent.putInt("sh", 0);
            consent.putInt("re", 0);
        }
        return consent;
    }
}
