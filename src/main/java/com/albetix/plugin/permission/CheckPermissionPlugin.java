/*
 * Cordova plugin that takes an action name from the web side and either asks Android for runtime
 * permissions or reports their current state as JSON. execute stores its CallbackContext in a
 * field, and onRequestPermissionResult later answers through that field, so a permission result
 * goes to the most recent execute caller. Each request carries its own request code, and the
 * result handler uses that code to tell requests apart. Success results are sent with
 * keep-callback set, so one callback can receive several results.
 */
package com.albetix.plugin.permission;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckPermissionPlugin extends CordovaPlugin
{

	public static final String TAG = "CheckPermissionPlugin";

	/**
	 * These request codes are passed to cordova.requestPermissions and matched again in
	 * onRequestPermissionResult, so each value must stay distinct.
	 */
	public final int REQUEST_CODE_WRITE_EXTERNAL_STORAGE = 1;
	public final int REQUEST_CODE_CAMERA = 2;
	public final int REQUEST_CODE_ACCESS_COARSE_LOCATION = 3;
	public final int REQUEST_CODE_CALL_PHONE= 4;
	public final int REQUEST_LOCATION= 5;
	public final int REQUEST_BACKGROUNG_LOCATION= 6;
	public final int REQUEST_POST_NOTIFICATIONS= 7;
	public final int REQUEST_READ_CONTACTS = 8;

	/**
	 * Overwritten on every execute call; results and errors from onRequestPermissionResult go to
	 * whichever callback was stored last.
	 */
	private CallbackContext callbackContextCheckPermissions;
	

	@Override
	public void initialize(CordovaInterface cordova, CordovaWebView webView) 
	{
		super.initialize(cordova, webView);
		System.out.println("CheckPermissionPlugin Inicializado");
	}

	@Override
    public boolean execute(String action, JSONArray args, CallbackContext 	callbackContext) throws JSONException 
	{
		System.out.println("CheckPermissionPluginExecuted!");
		// Stored before the switch, so both the default error and any later permission result use
		// this call's callback.
		callbackContextCheckPermissions=callbackContext;
		System.out.println("CheckPermissionPlugin Ejecutado con action: " + (action != null ? action : "null")); 

		// A null action sends nothing back, yet execute still returns true.
		if (action != null) 
		{
			switch (action) 
			{
				case "camera":
					// LOLLIPOP_MR1 is API 22, so this branch runs only on API 23 and above, where
					// runtime permissions exist; on older versions no result is sent for these
					// actions.
					if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1)
					{
						// The prompt is skipped when CAMERA is already granted, and in that case
						// no result is sent from this path.
						requestAndroidPermission(Manifest.permission.CAMERA,REQUEST_CODE_CAMERA);
					}
					break;

				case "call_phone":
					if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1)
					{
						requestAndroidPermission(Manifest.permission.CALL_PHONE,REQUEST_CODE_CALL_PHONE);
					}
					break;
				
				case "write_external":
					if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1)
					{
						requestAndroidPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,REQUEST_CODE_WRITE_EXTERNAL_STORAGE);
					}
					break;
				case "coarse_location":
					if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1)
					{
						requestAndroidPermission(Manifest.permission.ACCESS_COARSE_LOCATION,REQUEST_CODE_ACCESS_COARSE_LOCATION);
					}
					break;
				case "location":
					if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1)
					{
						// Coarse and fine location are requested together under one code, and the
						// result handler looks only at the first grant result, which is the coarse
						// one.
						requestAndroidPermissions(new String[]{ Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},REQUEST_LOCATION);
					}
					break;
				case "background_location":
					// P is API 28, so background location is requested only on API 29 and above.
					if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P)
					{
						requestAndroidPermissions(new String[]{ Manifest.permission.ACCESS_BACKGROUND_LOCATION },REQUEST_BACKGROUNG_LOCATION);
					}
					break;
				case "notification":
					// S_V2 is API 32, so the runtime request is made only on API 33 and above.
					if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2)
					{
						requestAndroidPermissions(new String[]{ Manifest.permission.POST_NOTIFICATIONS },REQUEST_POST_NOTIFICATIONS);
					}
					else
					{
						// Before API 33 notifications need no runtime permission.
						resultRequestPermission(REQUEST_POST_NOTIFICATIONS, true);
					}
					break;
				case "get_background_location_confirm":
					{
						JSONObject result = new JSONObject();
						// Q is API 29, and getBackgroundPermissionOptionLabel needs API 30; on
						// older versions the result is an empty object.
						if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q)
						{
							CharSequence cs = cordova.getActivity().getApplicationContext().getPackageManager().getBackgroundPermissionOptionLabel();
							result.put("confirm_text", cs);
						}

						System.out.println("CheckPermissionPluginPlugin result: " + result);
						PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, result);
						pluginResult.setKeepCallback(true);
						callbackContext.sendPluginResult(pluginResult);
					}
					
					break;
				case "contacts":
					if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1)
					{
						requestAndroidPermissions(new String[]{ Manifest.permission.READ_CONTACTS},REQUEST_READ_CONTACTS);
					}
					break;
				case "all":

					JSONObject result = new JSONObject();
					
					// On API 23 to 28 the background_location key is left out of the result
					// instead of being reported.
					if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P)
					{
						// checkSelfPermission returns PERMISSION_GRANTED (0) or PERMISSION_DENIED
						// (-1), so each key holds one of those two numbers.
						result.put("background_location", ContextCompat.checkSelfPermission(cordova.getActivity(),Manifest.permission.ACCESS_BACKGROUND_LOCATION));
					}

					if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1)
					{
						result.put("camera", ContextCompat.checkSelfPermission(cordova.getActivity(),Manifest.permission.CAMERA));
						result.put("contacts", ContextCompat.checkSelfPermission(cordova.getActivity(),Manifest.permission.READ_CONTACTS));
						result.put("call_phone", ContextCompat.checkSelfPermission(cordova.getActivity(),Manifest.permission.CALL_PHONE));
						result.put("write_external", ContextCompat.checkSelfPermission(cordova.getActivity(),Manifest.permission.WRITE_EXTERNAL_STORAGE));
						result.put("coarse_location", ContextCompat.checkSelfPermission(cordova.getActivity(),Manifest.permission.ACCESS_COARSE_LOCATION));
						result.put("fine_location", ContextCompat.checkSelfPermission(cordova.getActivity(),Manifest.permission.ACCESS_FINE_LOCATION));
						// Below API 33 the value is the constant PERMISSION_GRANTED (0), not the
						// result of a check.
						result.put("notification", Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2 ? ContextCompat.checkSelfPermission(cordova.getActivity(),Manifest.permission.POST_NOTIFICATIONS) : PackageManager.PERMISSION_GRANTED);

					}else{
						
						// 0 equals PERMISSION_GRANTED; before API 23 permissions come with
						// installation, so every key, including background_location, is reported
						// as granted.
						result.put("camera", 0);
						result.put("contacts", 0);
						result.put("call_phone", 0);
						result.put("write_external", 0);
						result.put("coarse_location", 0);
						result.put("fine_location", 0);
						result.put("background_location", 0);
						result.put("notification", 0);
					}

					System.out.println("CheckPermissionPluginPlugin result: " + result);
					PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, result);
					pluginResult.setKeepCallback(true);
					callbackContext.sendPluginResult(pluginResult);
					break;
				default:
					// Unknown actions fail through the stored callback, which here is the current
					// one, and execute still returns true.
					callbackContextCheckPermissions.error("Not action implemented");
					break;
			}
		}
		return true;
	}

	/**
	 * Checks the status of a permission.
	 *
	 * @param permission The permission
	 * @return boolean Returns true or false depending on the status of the
	 * given permission.
	 */
	private boolean checkPermissionStatusForPlugin(String permission)
	{
		// Before API 23 every permission counts as granted, so true is returned without a check.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) 
		{
			if (ContextCompat.checkSelfPermission(cordova.getActivity(),permission) == PackageManager.PERMISSION_GRANTED) 
			{
				return true;
			}
		}
		else
		{
			return true;
		}

		return false;
	}

	/**
	 * Requests a permission.
	 *
	 * @param permission The permission
	 */
	private void requestAndroidPermission(String permission, int requestCode) 
	{
		System.out.println("CheckPermissionPluginrequestAndroidPermission {\n");
		//only request the permission if it has not been granted yet
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		{
			// A permission that is already granted is not requested again, so no result callback
			// follows for it.
			if (checkPermissionStatusForPlugin(permission) == false) 
			{
				String permissionRequired[] = {permission};
				System.out.println("CheckPermissionPlugin Persmision " + permission);
				cordova.requestPermissions(this, requestCode, permissionRequired);
			}
		}
	}

	/**
	 * Requests permissions.
	 *
	 * @param permissiones The permissiones
	 */
	private void requestAndroidPermissions(String[]  permissiones, int requestCode) 
	{
		System.out.println("CheckPermissionPluginrequestAndroidPermission {\n");
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
			{	
			System.out.println("CheckPermissionPlugin Persmision " 	+ permissiones);
			// Unlike the single-permission method, this one requests without first checking the
			// current grant state.
			cordova.requestPermissions(this, requestCode, permissiones);
		}		
	}

	@Override
	public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) throws JSONException 
	{
		super.onRequestPermissionResult(requestCode, permissions, grantResults);
		// Only the first entry counts. An empty array, as after a cancelled request, gives false,
		// and for the location request a granted coarse with a denied fine still gives true.
		boolean permite = (grantResults.length > 0)&&(grantResults[0] == PackageManager.PERMISSION_GRANTED);

		// Codes 1 to 4 report only a grant. For example, a denied camera request (code 2 with
		// permite false) matches no branch and reaches the error at the end.
		if ((requestCode == REQUEST_CODE_WRITE_EXTERNAL_STORAGE) && permite) 
		{
			resultRequestPermission(requestCode, permite);
		} 
		else if ((requestCode == REQUEST_CODE_CAMERA) && permite) 
		{
			resultRequestPermission(requestCode, permite);
		}
		else if ((requestCode == REQUEST_CODE_ACCESS_COARSE_LOCATION) && permite) 
		{
			resultRequestPermission(requestCode, permite);
		}
		else if ((requestCode == REQUEST_CODE_CALL_PHONE) && permite) 
		{
			resultRequestPermission(requestCode, permite);
		}
		else if (requestCode == REQUEST_LOCATION )
		{
			// Codes 5 to 8 report true or false in either case.
			resultRequestPermission(requestCode, permite);
		}
		else if (requestCode == REQUEST_BACKGROUNG_LOCATION )
		{
			resultRequestPermission(requestCode, permite);
		}
		else if (requestCode == REQUEST_POST_NOTIFICATIONS )
		{
			resultRequestPermission(requestCode, permite);
		}
		else if (requestCode == REQUEST_READ_CONTACTS )
		{
			resultRequestPermission(requestCode, permite);
		}
		else 
		{
			Log.e(TAG, "Error request permission: ");
			// error is sent without keep-callback, so unlike the success results it ends that
			// callback.
			callbackContextCheckPermissions.error("Invalid action");
		}
	}

    /**
     * Sends the grant outcome on the stored callback as an OK boolean result, with keep-callback
     * set. requestCode is only logged, so the web side cannot tell which request it answers.
     */
    private void resultRequestPermission(int requestCode,boolean permite) 
	{
		Log.v(TAG, "Permission: " + requestCode);
		PluginResult result = new PluginResult(PluginResult.Status.OK, permite);
		result.setKeepCallback(true);
		callbackContextCheckPermissions.sendPluginResult(result);
    }

}
