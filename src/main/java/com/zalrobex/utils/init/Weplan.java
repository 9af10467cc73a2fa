/*
 * Static entry points that resolve an Activity from an app Context and switch the SDK on or off
 * through InitWeplanSdk.INSTANCE. Each enable path first checks whether location permission is
 * granted. If it is, the path enables the SDK directly; if not, it starts AppStartActivity with
 * the same arguments plus a consentRequested flag. Listener registration, disable and account
 * lookup pass straight through.
 */
package com.zalrobex.utils.init;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.zalrobex.utils.init.android.AppStartActivity;
import com.zalrobex.utils.init.android.InitContextExtensionKt;
import com.zalrobex.weplansdk.WeplanSdkCallback;

public class Weplan {

    public interface Account {

        Boolean isRegistered();

        String getAccountId();
    }

    public static class Sdk {
        public static void requestEnable(Context context) {
            // Unlike the enable overloads, this catches every Exception, so any failure during
            // lookup, the permission check or the launch is logged and not thrown to the caller.
            try {
                Activity activity = InitContextExtensionKt.findActivity(context);
                if (InitWeplanSdk.INSTANCE.isLocationPermissionEnabled(activity)) {
                    InitWeplanSdk.INSTANCE.enable(activity);
                } else {
                    // Only this path records that the consent screen is shown and opens it with
                    // consentRequested true; the enable paths pass false.
                    InitWeplanSdk.INSTANCE.logUserConsentShow(context);
                    openPermissionActivity(activity, true);
                }
            } catch (IllegalStateException e) {
                Log.e("WeplanSdk", "Sdk couldn't be enabled", e);
            } catch (Exception e) {
                Log.e("WeplanSdk", "Error while requesting sdk enable", e);
            }
        }

        public static void enable(Context context, String clientId, String clientSecret, Boolean isReady) {
            try {
                // An IllegalStateException from resolving the Activity or from the enable call is
                // logged and swallowed, but other exceptions reach the caller.
                Activity activity = InitContextExtensionKt.findActivity(context);
                enable(activity, clientId, clientSecret, isReady);
            } catch (IllegalStateException e) {
                Log.e("WeplanSdk", "Sdk couldn't be enabled", e);
            }
        }

        public static void enable(Activity activity, String clientId, String clientSecret, Boolean isReady) {
            if (InitWeplanSdk.INSTANCE.isLocationPermissionEnabled(activity)) {
                // isReady is unboxed here, so it must not be null. clientId and clientSecret are
                // passed unchanged to either the SDK or the permission screen.
                InitWeplanSdk.INSTANCE.enable(activity, clientId, clientSecret, isReady.booleanValue());
            } else {
                openPermissionActivity(activity, clientId, clientSecret, isReady.booleanValue(), false);
            }
        }

        public static void enable(Context context) {
            try {
                Activity activity = InitContextExtensionKt.findActivity(context);
                enable(activity);
            } catch (IllegalStateException e) {
                Log.e("WeplanSdk", "Sdk couldn't be enabled", e);
            }
        }

        public static void enable(Activity activity) {
            if (InitWeplanSdk.INSTANCE.isLocationPermissionEnabled(activity)) {
                InitWeplanSdk.INSTANCE.enable(activity);
            } else {
                openPermissionActivity(activity, false);
            }
        }

        public static void disable(Context context) {
            // Unlike the enable paths, disable takes any Context and needs no Activity.
            InitWeplanSdk.INSTANCE.disable(context);
        }

        public static void addSdkInitListener(WeplanSdkCallback weplanSdkCallback) {
            InitWeplanSdk.INSTANCE.addSdkInitListener(weplanSdkCallback);
        }

        public static void removeSdkInitListener(WeplanSdkCallback weplanSdkCallback) {
            InitWeplanSdk.INSTANCE.removeSdkInitListener(weplanSdkCallback);
        }

        public static Account getCurrentAccount(Context context) {
            return InitWeplanSdk.INSTANCE.getCurrentAccount(context);
        }

        private static void openPermissionActivity(Activity activity, boolean consentRequested) {
            activity.startActivity(AppStartActivity.Companion.getIntent(activity, consentRequested));
        }

        private static void openPermissionActivity(Activity activity, String clientId, String clientSecret, boolean isReady, boolean consentRequested) {
            activity.startActivity(AppStartActivity.Companion.getIntent(activity, clientId, clientSecret, isReady, consentRequested));
        }
    }
}
