/*
 * Process-wide singleton that links push-service callbacks with the WebView. Tokens and messages
 * arrive through static methods. When a bridge with a WebView exists they are fired to JavaScript;
 * otherwise a message is stored with Gson in shared preferences, and load() replays it once
 * JavaScript initializes. Token requests are answered from the saved token or by registering with
 * the platform register, and tokens are sent to or removed from the backend.
 */
package com.albetix.plugin.pushnotifications.capacitornotifications;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.albetix.plugin.pushnotifications.capacitorbridge.Bridge;
import com.albetix.plugin.pushnotifications.capacitorbridge.JSObject;
import com.albetix.plugin.pushnotifications.capacitorbridge.Plugin;
import com.albetix.plugin.pushnotifications.capacitorbridge.PluginCall;
import com.albetix.plugin.pushnotifications.capacitornotifications.api.NotificationsAPI;
import com.albetix.plugin.pushnotifications.capacitornotifications.bridge.NotificationsBridge;
import com.albetix.plugin.pushnotifications.capacitornotifications.common.action.CommonNotificationAction;
import com.albetix.plugin.pushnotifications.capacitornotifications.common.message.CommonNotificationMessage;
import com.albetix.plugin.pushnotifications.capacitornotifications.common.receiver.CommonNotificationReceiverManager;
import com.albetix.plugin.pushnotifications.capacitornotifications.common.register.CommonRegister;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;

public class NotificationsPlugin extends Plugin {

    private static final String TAG = "NotificationsPlugin";

    /** Singleton */
    private static NotificationsPlugin instance;

    /** Android OS Notifications */
    public NotificationManager notificationManager;

    /**
     * Created lazily on first use, so every caller, including the static callbacks, gets this same
     * instance and shares the bridge and callback context set on it.
     */
    public static NotificationsPlugin getInstance() {
        if (instance == null) {
            instance = new NotificationsPlugin();
        }
        return instance;
    }

    /** The app counts as in background while there is no bridge or no WebView */
    private static boolean isAppInBackground() {
        // Until PushNotificationsPlugin.initialize sets a bridge, or while its WebView is null,
        // events count as background and are stored instead of fired.
        Bridge bridge = NotificationsPlugin.getInstance().getBridge();
        return bridge == null || bridge.getWebView() == null;
    }

    /**
     * The token is saved first so getToken and sendToken can use it even without a WebView. It is
     * then fired to JavaScript if a bridge exists, and sent to the backend on the calling thread,
     * with any failure only logged.
     */
    public static void onNewToken(Context context, String token) {
        // stores the token in shared preferences
        getSharedPreferences(context).edit().putString(Constants.SAVED_TOKEN, token).apply();

        // send the new token to the Webview
        if (!isAppInBackground()) {
            NotificationsPlugin plugin = getInstance();
            if (plugin != null) {
                plugin.fireToken(token);
            }
        }

        // send the new token to the backend
        try {
            NotificationsAPI.sendTokenToServer(context, token, NotificationsBridge.getPlatform(context));
        } catch (Exception e) {
            Log.e(TAG, "BackgroundMode", e);
        }
    }

    /**
     * A message goes either to JavaScript or to the single REMOTE_MESSAGE slot, so a second
     * background message overwrites an unreplayed one and load() fires only the latest. It is
     * marked as received in both cases.
     */
    public static void onMessageReceived(Context context, CommonNotificationMessage notificationMessage) {
        // if the Webview is active should receive the notification if not store it
        if (!isAppInBackground()) {
            NotificationsPlugin plugin = getInstance();
            if (plugin != null) {
                plugin.fireNotification(notificationMessage);
            }
        } else {
            String json = new Gson().toJson(notificationMessage);
            getSharedPreferences(context).edit().putString(Constants.REMOTE_MESSAGE, json).apply();
        }

        // mark given message as received in the backend
        callMarkAsReceived(context, notificationMessage);
    }

    /**
     * Any exception here, including one from a null message, is logged and not rethrown.
     */
    public static void callMarkAsReceived(Context context, CommonNotificationMessage notificationMessage) {
        try {
            CommonNotificationReceiverManager.markAsReceived(context, notificationMessage.idMessage);
        } catch (Exception e) {
            Log.e(TAG, "BackgroundMode", e);
        }
    }

    /** Access to shared preferences */
    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(Constants.NOTIFICATIONS_SERVICE_CONFIG, Context.MODE_PRIVATE);
    }

    /** Called when the Webview initializes the plugin */
    public void load() {
        // setBridge must have run first, since getBridge() is dereferenced. The initialize action
        // sets the callback context just before this, so the replayed message can reach
        // JavaScript.
        Log.i(TAG, "load()");

        // retrieves Android OS notification manager
        notificationManager = (NotificationManager) getBridge().getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        Log.i(TAG, "notificationManager");

        // send stored notification to Webview
        SharedPreferences preferences = getSharedPreferences(getBridge().getActivity());
        String json = preferences.getString(Constants.REMOTE_MESSAGE, "");
        if (json != null && !json.isEmpty()) {
            Log.i(TAG, "entrando en if de load commonnotifiicationmessage");
            Gson gson = new Gson();
            // The stored message is removed after firing, so a later load does not replay it.
            // fireNotification logs its own errors, so removal still happens.
            CommonNotificationMessage m = gson.fromJson(json, CommonNotificationMessage.class);
            Log.i(TAG, "trying to fire commonnotifiicationmessage");
            fireNotification(m);
            preferences.edit().remove(Constants.REMOTE_MESSAGE).apply();
        } else { Log.i(TAG, "else de load commonnotifiicationmessage"); }
    }

    /** Returns the saved token or registers for a new one */
    public void getToken(final PluginCall call) {
        SharedPreferences preferences = getSharedPreferences(getBridge().getActivity());
        // A saved token is returned as {value: token} without contacting the push service.
        if (preferences.contains(Constants.SAVED_TOKEN)) {
            String savedToken = preferences.getString(Constants.SAVED_TOKEN, "");
            JSObject object = new JSObject();
            object.put(Constants.TAG_VALUE, savedToken);
            call.resolve(object);
            return;
        }

        // Without a saved token, the platform register is asked for one; its callbacks save and
        // resolve the token, or reject with the error text.
        NotificationsBridge.getRegister(getBridge().getActivity()).register(NotificationsPlugin.this,
                new CommonRegister.ICallbackRegister() {
            @Override
            public void onTokenGenerated(String value) {
                Log.i(TAG, "getToken(): token generated");
                // Saving here lets later getToken calls take the saved-token path above.
                getSharedPreferences(getBridge().getActivity()).edit().putString(Constants.SAVED_TOKEN, value).apply();

                JSObject object = new JSObject();
                object.put(Constants.TAG_VALUE, value);
                call.resolve(object);
            }

            @Override
            public void onTokenError(String error) {
                Log.e(TAG, error);
                call.reject(error);
            }
        });
    }

    /**
     * Unregisters the token and removes it from shared preferences
     * Remove the existing token from the backend
     */
    public void deleteToken(final PluginCall call) {
        // Unregistering and backend removal run independently. The server request is queued on the
        // Cordova thread pool at once, without waiting for onDeleteTokenDone, and its failure is
        // only logged, so the call's result reflects the unregister alone.
        NotificationsBridge.getRegister(getBridge().getActivity()).unregister(NotificationsPlugin.this,
                new CommonRegister.ICallbackUnregister() {
            @Override
            public void onDeleteTokenDone() {
                // The saved token is removed only after a successful unregister, so a failed
                // delete leaves getToken returning the old token.
                getSharedPreferences(getBridge().getActivity()).edit().remove(Constants.SAVED_TOKEN).apply();
                call.resolve();
            }

            @Override
            public void onDeleteTokenError(String error) {
                Log.e(TAG, error);
                call.reject(error);
            }
        });

        call.getCordovaInterface().getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    NotificationsAPI.removeTokenFromServer(getBridge().getActivity(), NotificationsBridge.getPlatform(getBridge().getActivity()));
                } catch (Exception e) {
                    Log.e(TAG, "deleteToken", e);
                }
            }
        });
    }

    /** The app sends its token from the Webview to the backend */
    public void sendToken(final PluginCall call) {
        // Saves positional arguments 0 to 3 under their own key names; a missing argument is
        // stored as an empty string.
        final SharedPreferences preferences = getSharedPreferences(getBridge().getActivity());
        preferences.edit()
                .putString(Constants.INPUT_BASEPATH, call.getString(Constants.INPUT_BASEPATH))
                .putString(Constants.INPUT_BASEPATH_PUBLIC, call.getString(Constants.INPUT_BASEPATH_PUBLIC))
                .putString(Constants.INPUT_PHONE, call.getString(Constants.INPUT_PHONE))
                .putString(Constants.INPUT_UUID, call.getString(Constants.INPUT_UUID))
                .apply();

        String tokenInput = call.getString(Constants.INPUT_TOKEN);
        // An empty token argument falls back to the saved token; for example, args ending in ""
        // send the token saved by onNewToken or getToken.
        final String finalToken = (tokenInput == null || tokenInput.isEmpty()) ?
                preferences.getString(Constants.SAVED_TOKEN, "") : tokenInput;

        // The backend request runs on the Cordova thread pool, off the WebView thread. The call is
        // rejected with the exception message on failure and resolved otherwise.
        call.getCordovaInterface().getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    NotificationsAPI.sendTokenToServer(getBridge().getContext(), finalToken, NotificationsBridge.getPlatform(getBridge().getActivity()));
                } catch (Exception e) {
                    call.reject(e.getLocalizedMessage());
                    return;
                }
                call.resolve();
            }
        });
    }

    /** This method handles a notification click
     * A common notification action is fired and redirected to the Webview
     * or stored in shared preferences if the Webview is not active
     */
    @Override
    public void handleOnNewIntent(Context context, Intent intent) {
        // Failures while parsing the extras or firing the action are logged, not rethrown.
        super.handleOnNewIntent(context, intent);
        Bundle extras = intent.getExtras();

        try {
            Log.d(TAG, "handleOnNewIntent getAction");
            CommonNotificationAction action = NotificationsBridge.getAction(context).parse(extras);
            Log.d(TAG, "handleOnNewIntent fireAction");
            fireAction(context, action);
        } catch (Exception e) {
            Log.e(TAG, "fireAction", e);
        }
    }

    /**
     * Sends the action to the Webview; if no listener is available,
     * stores it as a CommonNotificationMessage in shared preferences
     */
    public void fireAction(Context context, CommonNotificationAction action) throws JSONException {
        // Both actionId and notificationData are required; if either is null, nothing is fired or
        // stored.
        if (action.actionId != null&& action.notificationData != null) {
            JSObject object = new JSObject();
            object.put(Constants.TAG_ACTION_ID, action.actionId);
            object.put(Constants.TAG_NOTIFICATION, action.notificationData);

            boolean result = notifyListeners(Constants.EVENT_NOTIFICATION_ACTION, object, true);
            Log.d(TAG, "fireAction notifyListeners result: " + result);

            // When no callback context is set yet, the action is converted and saved in the
            // REMOTE_MESSAGE slot. load() later fires it as an onNotificationReceived event, not
            // as an action event.
            if(!result) {
                CommonNotificationMessage message = parseCommonNotificationMessage(action);

                String json = new Gson().toJson(message);
                getSharedPreferences(context).edit().putString(Constants.REMOTE_MESSAGE, json).apply();
                Log.d(TAG, "fireAction saved notification: " + json);
            }
        } else {
            Log.d(TAG, "fireAction skipped (actionId or notificationData are null)");
        }
    }

    /**
     * Every notificationData field is copied into data as a string, then actionId and id are
     * added, replacing same-named fields. For example, {idMessage: "7", title: "Hi"} with actionId
     * "open" gives data {idMessage: "7", title: "Hi", actionId: "open", id: "7"}, messageId "7"
     * and title "Hi". A missing body or clickAction becomes an empty string through optString.
     */
    private static CommonNotificationMessage parseCommonNotificationMessage(CommonNotificationAction action) throws JSONException {
        CommonNotificationMessage notificationMessage = new CommonNotificationMessage();
        notificationMessage.data = new HashMap<>();

        for (Iterator<String> it = action.notificationData.keys(); it.hasNext(); ) {
            String key = it.next();
            notificationMessage.data.put(key, action.notificationData.getString(key));
        }
        notificationMessage.data.put(Constants.TAG_ACTION_ID, action.actionId);
        notificationMessage.data.put(Constants.TAG_ID, action.notificationData.optString("idMessage"));

        notificationMessage.messageId = action.notificationData.optString("idMessage");
        notificationMessage.title = action.notificationData.optString("title");
        notificationMessage.body = action.notificationData.optString("body");
        notificationMessage.clickAction = action.notificationData.optString("clickAction");
        return notificationMessage;
    }

    /** Sends the token to the Webview as the onTokenGenerated event */
    public void fireToken(String token) {
        // A null token is ignored, and errors while building or sending the event are logged.
        if (token != null) {
            try {
                JSObject object = new JSObject();
                object.put(Constants.TAG_VALUE, token);
                notifyListeners(Constants.EVENT_TOKEN_GENERATED, object, true);
            } catch (Exception e) {
                Log.e(TAG, "fireToken", e);
            }
        }
    }

    /** Sends the notification to the Webview as the onNotificationReceived event */
    public void fireNotification(CommonNotificationMessage commonNotificationMessage) {
        // data is a copy of the message's data map, left empty when that map is null. link is
        // added only when it is present.
        try {
            JSObject object = new JSObject();
            JSObject data = new JSObject();

            object.put(Constants.TAG_ID, commonNotificationMessage.messageId);
            if (commonNotificationMessage.data != null) {
                for (String key : commonNotificationMessage.data.keySet()) {
                    data.put(key, commonNotificationMessage.data.get(key));
                }
            }
            object.put(Constants.TAG_DATA, data);
            object.put(Constants.TAG_TITLE, commonNotificationMessage.title);
            object.put(Constants.TAG_BODY, commonNotificationMessage.body);
            object.put(Constants.TAG_CLICK_ACTION, commonNotificationMessage.clickAction);
            object.put(Constants.TAG_ICON, commonNotificationMessage.icon);
            Uri link = commonNotificationMessage.link;
            if (link != null) {
                object.put(Constants.TAG_LINK, link.toString());
            }

            notifyListeners(Constants.EVENT_NOTIFICATION_RECEIVED, object, true);
        } catch (Exception e) {
            Log.e(TAG, "fireNotification", e);
        }
    }

}
