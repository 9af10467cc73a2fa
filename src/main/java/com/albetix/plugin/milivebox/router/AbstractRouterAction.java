/*
 * Base class for every router action: holds the Cordova objects, the Router and the callback, and
 * serves as the ResponseCallback the Router calls back into. A caller first calls configure, then
 * execute, whose subclass passes `this` to a router method. The router later calls onComplete,
 * which wraps the reply's code and data into JSON and reports it to the JavaScript side.
 */
package com.albetix.plugin.milivebox.router;

import com.orange.liveboxlib.Router;
import com.orange.liveboxlib.domain.router.model.Response;
import com.orange.liveboxlib.domain.router.model.interfaces.ResponseCallback;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractRouterAction implements ResponseCallback {

	protected CallbackContext callbackContext;
	protected Router router;
	protected CordovaInterface cordovaInterface;
	protected CordovaWebView cordovaWebView;

	/**
	 * Must run before execute, since subclasses call methods on router and onComplete writes to
	 * callbackContext; until then both fields are null.
	 */
	public void configure(CordovaInterface cordovaInterface, CordovaWebView cordovaWebView, Router router,
						  CallbackContext callbackContext) {
		this.router = router;
		this.cordovaInterface = cordovaInterface;
		this.cordovaWebView = cordovaWebView;
		this.callbackContext = callbackContext;
	}

	public abstract String getName();

	public abstract void execute(JSONArray args) throws JSONException;

	@Override
	public void onComplete(Response response) {
		// The Response's success flag alone picks the success or error channel; both carry the
		// same code/data JSON string.
		try {
			String json = generateResponse(response.getCode(), response.getData());
			if (response.getSuccess()) {
				this.callbackContext.success(json);
			} else {
				this.callbackContext.error(json);
			}

		} catch (JSONException e) {
			// A JSONException while building the reply still ends the call, with the fixed
			// EMPTY_RESPONSE text on the error channel.
			e.printStackTrace();
			callbackContext.error(Constants.EMPTY_RESPONSE);
		}
	}

	/**
	 * Example: code 200 with data "ok" yields an object holding code 200 and data "ok"; putOpt
	 * skips a null data, so that key is then left out.
	 */
	protected String generateResponse(int code, String data) throws JSONException {
		JSONObject result = new JSONObject();
		result.putOpt(Constants.CODE_TAG, code);
		result.putOpt(Constants.DATA_TAG, data);
		return result.toString();
	}

}
