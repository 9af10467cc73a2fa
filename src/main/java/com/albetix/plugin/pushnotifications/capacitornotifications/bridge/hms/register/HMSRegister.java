/*
 * Obtains and deletes the Huawei push token, reporting results through the CommonRegister
 * callbacks. register stores the callback in a static field and registers a broadcast receiver on
 * the application context once per process. It then reads the app id from the AGConnect options
 * and asks HmsInstanceId for a token, which it hands straight to the callback. A token can also
 * arrive later as a broadcast from the token service, and the receiver forwards it to whichever
 * callback was stored last. unregister releases the receiver and deletes the token, so broadcast
 * tokens reach a callback again only after another register call.
 */
package com.albetix.plugin.pushnotifications.capacitornotifications.bridge.hms.register;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.huawei.agconnect.AGConnectOptions;
import com.huawei.agconnect.AGConnectOptionsBuilder;
import com.huawei.hms.aaid.HmsInstanceId;
import com.albetix.plugin.pushnotifications.capacitornotifications.NotificationsPlugin;
import com.albetix.plugin.pushnotifications.capacitornotifications.common.register.CommonRegister;

public class HMSRegister extends CommonRegister {

    public static final String TAG = "HMSRegister";

    /**
     * Static and shared by the receiver, and overwritten on each register call, so a broadcast
     * token goes to the most recent caller.
     */
    static CommonRegister.ICallbackRegister callback;

    public class MyReceiver extends BroadcastReceiver {
        public MyReceiver() {
            super();
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // This action must equal the one HMSTokenService broadcasts, and the token travels in
            // the "token" extra.
            if ("com.huawei.codelabpush.ON_NEW_TOKEN".equals(intent.getAction())) {
                String token = intent.getStringExtra("token");
                // callback is assigned before the receiver is first registered, and unregister
                // does not clear it, so it is set whenever this runs.
                callback.onTokenGenerated(token);
            }
        }
    }

    /**
     * This is static, so there is one receiver per process. It is registered on the first
     * register call, against the application context, and released by unregister. Later calls
     * only replace the callback.
     */
    static MyReceiver receiver;

    @Override
    public void register(NotificationsPlugin aNotification, ICallbackRegister aCallback) {

        // Keep the callback for tokens delivered through the broadcast receiver
        callback = aCallback;

        // 1. Register BroadcastReceiver
        if (receiver == null) {
            receiver = new MyReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.huawei.codelabpush.ON_NEW_TOKEN");
            // RECEIVER_NOT_EXPORTED accepts only broadcasts from this app, which matches the token
            // service sending its intent with setPackage.
            aNotification.getBridge().getActivity().getApplicationContext().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        }

        try {

            //0. obtain app id
            AGConnectOptions options = new AGConnectOptionsBuilder().build(aNotification.getBridge().getActivity());
            String appId = options.getString("client/app_id");

            // 1. obtain token
            String token = HmsInstanceId.getInstance(aNotification.getBridge().getActivity()).getToken(appId, "HCM");
            Log.i(TAG, "get token:" + token);
            // The returned value is passed on as is, even when empty; a token delivered later
            // through the receiver calls the stored callback a second time.
            aCallback.onTokenGenerated(token);

        } catch (Exception e) {
            Log.e(TAG, "get token failed, " + e);
            // Any exception from reading the options or requesting the token ends here, and only
            // its localized message reaches the callback.
            aCallback.onTokenError(e.getLocalizedMessage());
        }

    }

    @Override
    public void unregister(NotificationsPlugin aNotification, ICallbackUnregister aCallback) {
        if (receiver != null) {
            // Unregisters from the same application context used in register; clearing the field
            // lets the next register call create a new receiver.
            aNotification.getBridge().getActivity().getApplicationContext().unregisterReceiver(receiver);
            receiver = null;
        }
        try {

            //0. obtain app id
            AGConnectOptions options = new AGConnectOptionsBuilder().build(aNotification.getBridge().getActivity());
            String appId = options.getString("client/app_id");

            //1. Delete token
            HmsInstanceId.getInstance(aNotification.getBridge().getActivity()).deleteToken(appId, "HCM");
            Log.i(TAG, "deleted token done");
            // The receiver is released before the delete is attempted, so no further broadcast
            // tokens reach the callback even if the delete fails.
            aCallback.onDeleteTokenDone();

        } catch (Exception e) {
            Log.e(TAG, "delete token failed, " + e);
            aCallback.onDeleteTokenError(e.getLocalizedMessage());
        }
    }

}
