/*
 * Registers, removes and acknowledges push notifications for the stored phone number by calling
 * XplnotificationsApi with a fresh ApiClient on each call. Each entry point reads the base path
 * and phone from the "NotificationsServiceConfig" preferences, sets the base path on the client,
 * and passes the WebView cookies from getCookies. Token registration and removal send a Device
 * built from the stored or system device id and pass no callback. markAsReceived maps the server's
 * status code to a ResultApi for its caller. The first two methods log and swallow any exception;
 * markAsReceived logs it and rethrows it.
 */
package com.albetix.plugin.pushnotifications.capacitornotifications.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Log;
import android.webkit.CookieManager;

import com.orange.networkinglib.core.IOrangeOkHttpCallback;
import com.orange.networkinglib.models.OrangeHttpException;
import com.orange.networkinglib.models.OrangeHttpResponse;
import com.albetix.plugin.pushnotifications.capacitornotifications.api.notifications.XplnotificationsApi;

public class NotificationsAPI {
    private static final String TAG = "NotificationsAPI";

    private static String getBasepath(SharedPreferences sharedPreferences, Context context) {
        return sharedPreferences.getString("basepath", "");
    }

    private static String getPhone(SharedPreferences sharedPreferences, Context context) {
        return sharedPreferences.getString("phone", "");
    }

    /**
     * A stored "uuid" takes precedence; the Android ID from Settings.Secure is used only when that
     * value is empty.
     */
    private static String getUuid(SharedPreferences sharedPreferences, Context context) {
        String uuid = sharedPreferences.getString("uuid", "");
        if (uuid.isEmpty()) {
            uuid = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }
        return uuid;
    }

    public static void sendTokenToServer(Context context, String token, String platform){
        try{
            final SharedPreferences sharedPreferences = context.getSharedPreferences("NotificationsServiceConfig",  Context.MODE_PRIVATE);
            final ApiClient apiClient = Configuration.getDefaultApiClient();
            final XplnotificationsApi xplnotificationsService = new XplnotificationsApi(apiClient);
            final String basepath = getBasepath(sharedPreferences, context);
            final String phone = getPhone(sharedPreferences, context);
            final String uuid = getUuid(sharedPreferences, context);

            apiClient.setBasePath(basepath);

            Log.d(TAG, "sendTokenToServer: phone="+phone+" uuid="+uuid+" platform="+platform+" basepath="+basepath+" token => "+token);

            Device body = new Device();
            body.device(uuid).platform(platform).token(token);

            // A null callback is passed, so the outcome of registration is not reported to any
            // caller of this method.
            xplnotificationsService.loginUsingPOST(phone, body, getCookies(), null);

        }catch (Exception e){
            Log.e(TAG, "Unhandled Exception", e);
        }
    }

    public static void removeTokenFromServer(Context context, String platform){
        try{
            final SharedPreferences sharedPreferences = context.getSharedPreferences("NotificationsServiceConfig",  Context.MODE_PRIVATE);
            final ApiClient apiClient = Configuration.getDefaultApiClient();
            final XplnotificationsApi xplnotificationsService = new XplnotificationsApi(apiClient);
            final String basepath = getBasepath(sharedPreferences, context);
            final String phone = getPhone(sharedPreferences, context);
            final String uuid = getUuid(sharedPreferences, context);

            apiClient.setBasePath(basepath);

            Log.d(TAG, "sendTokenToServer: phone="+phone+" uuid="+uuid+" platform="+platform+" basepath="+basepath);

            Device body = new Device();
            // No token is set, so the Device sent for removal carries only the device id and the
            // platform.
            body.device(uuid).platform(platform);

            xplnotificationsService.logoutUsingPOST(phone, body, getCookies(), null);
        }catch (Exception e){
            Log.e(TAG, "Unhandled Exception", e);
        }
    }

    public static void markAsReceived(Context context,  String messageIds,  IApiCallback callback){
        try{
            final SharedPreferences sharedPreferences = context.getSharedPreferences("NotificationsServiceConfig",  Context.MODE_PRIVATE);
            final ApiClient apiClient = Configuration.getDefaultApiClient();
            final XplnotificationsApi xplnotificationsService = new XplnotificationsApi(apiClient);
            final String basepath = getBasepath(sharedPreferences, context);
            final String phone = getPhone(sharedPreferences, context);

            apiClient.setBasePath(basepath);

            Log.d(TAG, "sendTokenToServer: phone="+phone+" messageIds="+messageIds+" basepath="+basepath);

            // The callback must be non-null, because both branches below call it directly.
            xplnotificationsService.markAsReceivedUsingPOST(phone, messageIds, getCookies(), new IOrangeOkHttpCallback() {
                @Override
                public void onSuccess(OrangeHttpResponse response) {
                    switch (response.statusCode) {
                        case 200:
                            Log.d(TAG, "markAsReceived onResponse SUCCESS: " + response.statusCode);
                            callback.onResult(ResultApi.SUCCESS);
                            break;
                        // Both 401 and 403 map to UNAUTHORIZED, so the caller can tell rejected
                        // authorization apart from other errors.
                        case 401:
                        case 403:
                            Log.d(TAG, "markAsReceived onResponse UNAUTHORIZED: " + response.statusCode);
                            callback.onResult(ResultApi.UNAUTHORIZED);
                            break;
                        // Any other status, including other 2xx codes, is logged and the
                        // callback gets ERROR.
                        default:
                            Log.d(TAG, "markAsReceived onResponse ERROR code 500: "+response.statusCode);
                            callback.onResult(ResultApi.ERROR);
                            break;
                    }
                }

                @Override
                public void onFailure(OrangeHttpException e) {
                    // Failures reported by the client end up here and produce the same ERROR
                    // result as a non-200 status.
                    Log.d(TAG, "markAsReceived onFailure: " + e);
                    callback.onResult(ResultApi.ERROR);
                }
            });
        }catch (Exception e){
            Log.e(TAG, "Unhandled Exception", e);
            // Unlike the two token methods, this method lets the exception reach its caller after
            // logging it.
            throw e;
        }

    }

    /**
     * Returns the WebView cookie string for one fixed site. It returns null when no CookieManager
     * instance is available, and callers then pass null on as the cookies.
     */
    private static  String getCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        if (cookieManager != null){
            String cookies = CookieManager.getInstance().getCookie("https://www.operator.example");
            return cookies;
        }
        return  null;
    }
}
