/*
 * Cordova plugin that maps each action name sent from JavaScript to a new router action object and
 * runs it with the call's arguments. execute looks the name up through getRouterAction, gets a
 * Router from the Cordova activity, hands the action the Cordova interface, web view, router and
 * callback through configure, and only then calls its execute. This class itself only answers the
 * callback for an unknown name or an exception thrown from the action. Every call builds a fresh
 * action object, so no action instance is reused between calls.
 */
package com.albetix.plugin.milivebox;

import com.orange.liveboxlib.Router;
import com.albetix.plugin.milivebox.router.AbstractRouterAction;
import com.albetix.plugin.milivebox.router.Constants;
import com.albetix.plugin.milivebox.router.actions.ActionAddDeviceScheduleRule;
import com.albetix.plugin.milivebox.router.actions.ActionAddWifiScheduleRule;
import com.albetix.plugin.milivebox.router.actions.ActionAddWifiScheduleRuleAPI;
import com.albetix.plugin.milivebox.router.actions.ActionAutoScanChannel;
import com.albetix.plugin.milivebox.router.actions.ActionBlockDevice;
import com.albetix.plugin.milivebox.router.actions.ActionDeleteDeviceScheduleRule;
import com.albetix.plugin.milivebox.router.actions.ActionDeleteMultipleDeviceScheduleRuleAPI;
import com.albetix.plugin.milivebox.router.actions.ActionDeleteMultipleWifiScheduleRuleAPI;
import com.albetix.plugin.milivebox.router.actions.ActionDeleteWifiScheduleRule;
import com.albetix.plugin.milivebox.router.actions.ActionDeleteWifiScheduleRuleAPI;
import com.albetix.plugin.milivebox.router.actions.ActionEditAccessPointCredentialPassword;
import com.albetix.plugin.milivebox.router.actions.ActionEditAccessPointCredentialSSID;
import com.albetix.plugin.milivebox.router.actions.ActionEditAccessPointCredentials;
import com.albetix.plugin.milivebox.router.actions.ActionEditWifiScheduleRule;
import com.albetix.plugin.milivebox.router.actions.ActionEjectUSB;
import com.albetix.plugin.milivebox.router.actions.ActionGetConnectedAccessPoint;
import com.albetix.plugin.milivebox.router.actions.ActionGetConnectedDevices;
import com.albetix.plugin.milivebox.router.actions.ActionGetDeviceScheduleRules;
import com.albetix.plugin.milivebox.router.actions.ActionGetDeviceScheduleStatus;
import com.albetix.plugin.milivebox.router.actions.ActionGetDevicesConnectionInfo;
import com.albetix.plugin.milivebox.router.actions.ActionGetGeneralInfo;
import com.albetix.plugin.milivebox.router.actions.ActionGetHistoricalDevices;
import com.albetix.plugin.milivebox.router.actions.ActionGetNotificationConfiguration;
import com.albetix.plugin.milivebox.router.actions.ActionGetOnt;
import com.albetix.plugin.milivebox.router.actions.ActionGetPhones;
import com.albetix.plugin.milivebox.router.actions.ActionGetRouterConnectivity;
import com.albetix.plugin.milivebox.router.actions.ActionGetRouterIdentity;
import com.albetix.plugin.milivebox.router.actions.ActionGetSmartWifi;
import com.albetix.plugin.milivebox.router.actions.ActionGetUSBDevices;
import com.albetix.plugin.milivebox.router.actions.ActionGetUSBPorts;
import com.albetix.plugin.milivebox.router.actions.ActionGetWan;
import com.albetix.plugin.milivebox.router.actions.ActionGetWifi;
import com.albetix.plugin.milivebox.router.actions.ActionGetWifiAccessPoint;
import com.albetix.plugin.milivebox.router.actions.ActionGetWifiInterface;
import com.albetix.plugin.milivebox.router.actions.ActionGetWifiSchedule;
import com.albetix.plugin.milivebox.router.actions.ActionGetWifiScheduleAPI;
import com.albetix.plugin.milivebox.router.actions.ActionGetWifiScheduleActivationRule;
import com.albetix.plugin.milivebox.router.actions.ActionGetWifiScheduleRules;
import com.albetix.plugin.milivebox.router.actions.ActionGetWifiScheduleRulesAPI;
import com.albetix.plugin.milivebox.router.actions.ActionGetWifiStatus;
import com.albetix.plugin.milivebox.router.actions.ActionLogin;
import com.albetix.plugin.milivebox.router.actions.ActionPhoneTest;
import com.albetix.plugin.milivebox.router.actions.ActionReboot;
import com.albetix.plugin.milivebox.router.actions.ActionSetAccessPointStatus;
import com.albetix.plugin.milivebox.router.actions.ActionSetNotificationEmail;
import com.albetix.plugin.milivebox.router.actions.ActionSetNotificationFlags;
import com.albetix.plugin.milivebox.router.actions.ActionSetOnt;
import com.albetix.plugin.milivebox.router.actions.ActionSetSmartWifi;
import com.albetix.plugin.milivebox.router.actions.ActionSetWifiSchedule;
import com.albetix.plugin.milivebox.router.actions.ActionSetWifiScheduleAPI;
import com.albetix.plugin.milivebox.router.actions.ActionSetWifiScheduleActivationRule;
import com.albetix.plugin.milivebox.router.actions.ActionTurnGuestWifiOff;
import com.albetix.plugin.milivebox.router.actions.ActionTurnGuestWifiOn;
import com.albetix.plugin.milivebox.router.actions.ActionTurnWifiOff;
import com.albetix.plugin.milivebox.router.actions.ActionUnblockDevice;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.json.JSONException;

public class MiLiveBoxPlugin extends CordovaPlugin {

    public static final String TAG = "MiLiveBoxPlugin";


    /**
     * Only runs the base setup and prints a message; the router is fetched per call in execute,
     * not here.
     */
    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        super.initialize(cordova, webView);
        System.out.println("MiLiveBoxPlugin Inicializado");
    }


    /**
     * Matches names exactly and case-sensitively; a name that differs only in case, or any
     * unlisted name, yields null, which execute turns into an error. It must not receive null,
     * because a switch on a null String throws NullPointerException; execute checks for null
     * first.
     */
    private AbstractRouterAction getRouterAction(String action) {
        switch(action) {
            case "login":
                return new ActionLogin();
            case "reboot":
                return new ActionReboot();
            case "getRouterIdentity":
                return new ActionGetRouterIdentity();
            case "getRouterConnectivity":
                return new ActionGetRouterConnectivity();
            case "getConnectedAccessPoint":
                return new ActionGetConnectedAccessPoint();
            case "editAccessPointCredentials":
                return new ActionEditAccessPointCredentials();
            case "editAccessPointCredentialSSID":
                return new ActionEditAccessPointCredentialSSID();
            case "editAccessPointCredentialPassword":
                return new ActionEditAccessPointCredentialPassword();
            case "getWifiInterface":
                return new ActionGetWifiInterface();
            case "getWifiAccessPoint":
                return new ActionGetWifiAccessPoint();
            case "setAccessPointStatus":
                return new ActionSetAccessPointStatus();
            case "getWan":
                return new ActionGetWan();
            case "getConnectedDevices":
                return new ActionGetConnectedDevices();
            case "getHistoricalDevices":
                return new ActionGetHistoricalDevices();
            case "turnGuestWifiOff":
                return new ActionTurnGuestWifiOff();
            case "turnGuestWifiOn":
                return new ActionTurnGuestWifiOn();
            case "getDevicesConnectionInfo":
                return new ActionGetDevicesConnectionInfo();
            // Names ending in API map to their own classes, apart from the same names without the
            // suffix, so both spellings are accepted and lead to different actions.
            case "getWifiScheduleAPI":
                return new ActionGetWifiScheduleAPI();
            case "deleteWifiScheduleRuleAPI":
                return new ActionDeleteWifiScheduleRuleAPI();
            case "addWifiScheduleRuleAPI":
                return new ActionAddWifiScheduleRuleAPI();
            case "setWifiScheduleAPI":
                return new ActionSetWifiScheduleAPI();
            case "phoneTest":
                return new ActionPhoneTest();
            case "getPhones":
                return new ActionGetPhones();
            case "autoScanChannel":
                return new ActionAutoScanChannel();
            case "unblockDevice":
                return new ActionUnblockDevice();
            case "blockDevice":
                return new ActionBlockDevice();
            case "turnWifiOff":
                return new ActionTurnWifiOff();
            case "getWifi":
                return new ActionGetWifi();
            case "getWifiSchedule":
                return new ActionGetWifiSchedule();
            case "setWifiSchedule":
                return new ActionSetWifiSchedule();
            case "setWifiScheduleActivationRule":
                return new ActionSetWifiScheduleActivationRule();
            case "getWifiStatus":
                return new ActionGetWifiStatus();
            // Callers must send Usb in this mixed case, even though the class names use USB.
            case "getUsbDevices":
                return new ActionGetUSBDevices();
            case "getUsbPorts":
                return new ActionGetUSBPorts();
            case "ejectUsb":
                return new ActionEjectUSB();
            case "setNotificationEmail":
                return new ActionSetNotificationEmail();
            case "addWifiScheduleRule":
                return new ActionAddWifiScheduleRule();
            case "editWifiScheduleRule":
                return new ActionEditWifiScheduleRule();
            case "deleteWifiScheduleRule":
                return new ActionDeleteWifiScheduleRule();
            case "addDeviceScheduleRule":
                return new ActionAddDeviceScheduleRule();
            case "getOnt":
                return new ActionGetOnt();
            case "setOnt":
                return new ActionSetOnt();
            case "getGeneralInfo":
                return new ActionGetGeneralInfo();
            case "getDeviceScheduleStatus":
                return new ActionGetDeviceScheduleStatus();
            case "getDeviceScheduleRules":
                return new ActionGetDeviceScheduleRules();
            case "deleteDeviceScheduleRule":
                return new ActionDeleteDeviceScheduleRule();
            case "setSmartWifi":
                return new ActionSetSmartWifi();
            case "getSmartWifi":
                return new ActionGetSmartWifi();
            case "getNotificationConfiguration":
                return new ActionGetNotificationConfiguration();
            case "setNotificationFlags":
                return new ActionSetNotificationFlags();
            case "getWifiScheduleRules":
                return new ActionGetWifiScheduleRules();
            case "getWifiScheduleRulesAPI":
                return new ActionGetWifiScheduleRulesAPI();
            case "getWifiScheduleActivationRule":
                return new ActionGetWifiScheduleActivationRule();
            // Both multiple-delete actions exist only in API form; a single device rule is deleted
            // through deleteDeviceScheduleRule.
            case "deleteMultipleWifiScheduleRuleAPI":
                return new ActionDeleteMultipleWifiScheduleRuleAPI();
            case "deleteMultipleDeviceScheduleRuleAPI":
                return new ActionDeleteMultipleDeviceScheduleRuleAPI();
            // Returning null instead of throwing lets execute answer the callback with an error
            // for unlisted names.
            default:
                return null;
        }
    }


    /**
     * Always returns true, so Cordova never treats an action as unknown; unknown names are
     * answered with an error through the callback instead. A null action only prints and returns,
     * without calling the callback.
     */
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        System.out.println("MiLiveBoxPlugin Ejecutado con action: " + (action != null ? action : "null"));

        if(action != null) {
            // Fetched before the lookup, so it is requested from the activity even for names that
            // turn out to be unknown.
            Router router = Router.Companion.getInstance(cordova.getActivity());
            AbstractRouterAction routerAction = this.getRouterAction(action);
            if(routerAction != null) {
                // configure runs before execute because it gives the action the callback and
                // router it works with; since getRouterAction builds a new object each time,
                // configuring one call never affects another.
                routerAction.configure(cordova, webView, router, callbackContext);
                // Exceptions from execute, such as missing arguments, are printed and reported as
                // missing parameters, so the caller always gets an answer.
                try {
                    routerAction.execute(args);
                } catch (Exception e) {
                    System.out.println("MiLiveBoxPlugin ERROR con action: " + (action != null ? action: "null") + " -> " + e.getMessage());
                    // Sends the shared missing-parameters response whatever the exception was, so
                    // a failure from another cause looks the same to the caller.
                    callbackContext.error(Constants.RESPONSE_ERROR_MISSING_PARAMS);
                }

            } else {
                // An unknown name gets this literal error text with code -1 rather than the shared
                // missing-parameters constant.
                callbackContext.error("{ data : 'MissingInputParams', code : -1 }");

            }

        }
        // Reached for every action, including null and unknown ones.
        return true;
    }
}
