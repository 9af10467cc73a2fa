package com.albetix.plugin.geolocation.mobileservices;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.google.android.gms.common.GoogleApiAvailability;
import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.api.HuaweiApiAvailability;

import java.util.List;

/**
 * Detects which vendor mobile services are present, and opens app pages in the matching store or
 * on the web.
 */
public class MobileServices {
    public static final String NONE = "NONE"; //No mobile services available
    public static final String GMS = "GMS"; //Google Mobile Services
    public static final String HMS = "HMS"; //Huawei Mobile Services
    private static final String TAG = "MobileServices";

    /**
     * Check if there is Huawei Mobile Services
     * @param context Context
     * @return true if is available
     */
    public static boolean isHuaweiMobileServicesAvailable(Context context) {
        int isHuaweiMobileServicesAvailable = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context.getApplicationContext());
        // Any status other than SUCCESS counts as unavailable, including statuses that need an
        // update or user action.
        return isHuaweiMobileServicesAvailable == ConnectionResult.SUCCESS;
    }
    /**
     * Check if there is Google Play Services
     * @param context Context
     * @return true if is available
     */
    public static boolean isGooglePlayServicesAvailable(Context context){
        int isGooglePlayServicesAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context.getApplicationContext());
        // Any status other than SUCCESS counts as unavailable, including statuses that need an
        // update or user action.
        return isGooglePlayServicesAvailable == com.google.android.gms.common.ConnectionResult.SUCCESS;
    }

    /**
     * Google is checked first, so a device with both reports GMS. NONE is returned when neither
     * check returns SUCCESS.
     */
    public static String getFirstAvailableMobileServices(Context context) {
        String result = MobileServices.NONE;
        if (MobileServices.isGooglePlayServicesAvailable(context)) {
            result = GMS;
        } else {
            if (MobileServices.isHuaweiMobileServicesAvailable(context)) {
                result = HMS;
            }
        }
        return result;
    }


    /*
    *
    * Open apps in each store ( In AppGallery from Huawei, or Google PlayStore from GMS OS )
    *
    *  */

    //App Gallery
    private static final String PACKAGE_APP_GALLEY = "com.huawei.appmarket";
    private static final String PATH_APP_GALLERY = "appmarket://details?id=";
    /**
     * The store id is appended right after the trailing "C". For example, id "123" gives
     * ".../marketshare/app/C123".
     */
    private static final String URL_APP_GALLERY = "https://appgallery.cloud.huawei.com/marketshare/app/C";
    //Google PlayStore
    private static final String PACKAGE_PLAY_STORE = "com.android.vending";
    private static final String PATH_PLAY_STORE = "market://details?id=";
    private static final String PATH_PLAY_STORE_WITHOUT_ID = "market://details";
    private static final String URL_PLAY_STORE = "https://play.google.com/store/apps/details?id=";
    private static final String URL_PLAY_STORE_WITHOUT_ID = "https://play.google.com/store/apps/details";

    /**
     * Open AppGallery on the specified product page through its web URL
     * @param activity Activity used to start the intent
     * @param packageidOfApp package of the local app
     * @param idOfAppInStore store idApp
     */
    public static void openAppGalleryStoreWithApp(Activity activity, String packageidOfApp, String idOfAppInStore) {
        // Opens the web URL in whatever app handles it. If nothing does, ActivityNotFoundException
        // reaches the caller.
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(URL_APP_GALLERY + idOfAppInStore));
        activity.startActivity(intent);
    }

    /**
     * Launch Application or PlayStore by appId
     * @param activity Activity used to start the intent
     * @param appId Identify of the App/Store
     */
    public static void launchAppOrStore(Activity activity, String appId){
        // Tries the market scheme first. If no app handles it, the same query is retried on the
        // https store page. A failure there is not caught.
        try {
            intentAppOrStore(MobileServices.PATH_PLAY_STORE_WITHOUT_ID, activity, appId);
        }catch (ActivityNotFoundException noAppStoreException){
            intentAppOrStore(URL_PLAY_STORE_WITHOUT_ID, activity, appId);
        }
    }

    /**
     * Launch Application or PlayStore by appId
     * @param pathStore Identify of content uri
     * @param activity Activity used to start the intent
     * @param appId Identify of the App/Store
     */
    private static void intentAppOrStore(String pathStore, Activity activity, String appId){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(pathStore).buildUpon()
                .appendQueryParameter("id", appId)
                .appendQueryParameter("launch", "true")
                .build());
        activity.startActivity(intent);
    }


    /**
     * Open Google PlayStore on the specified product page, if Google PlayStore is not installed, open it from the browser
     * @param activity Activity used to start the intent
     * @param idOfAppInStore store idApp
     */
    public static void openGooglePlayStoreWithApp(Activity activity, String idOfAppInStore) {
        // The same id serves both the store app URI and the web fallback.
        openOnStore(activity, PATH_PLAY_STORE, PACKAGE_PLAY_STORE, URL_PLAY_STORE,  idOfAppInStore,  idOfAppInStore);
    }

    /**
     * Opens the app page in the installed store app, or in the web store when that store app can't handle it.
     * @param activity Activity used to start the intent
     * @param pathWithoutId Prefix without ID.
     * @param installedPackage Name of store installed
     * @param pathNotInstalledWithoutId Prefix url of web store ( This is used in case the store is not installed )
     * @param idOfAppInStore idOfApp to this Store
     * @param idOfAppWithURLNotInstalledVersion idOfApp to Web Store
     */
    private static void openOnStore(Activity activity, String pathWithoutId, String installedPackage, String pathNotInstalledWithoutId, String idOfAppInStore, String idOfAppWithURLNotInstalledVersion) {
        Intent storeIntent = null;
        PackageManager packageManager = activity.getApplicationContext().getPackageManager();
        storeIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(pathWithoutId + idOfAppInStore));
        List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(storeIntent, 0);
        for (int i = 0; i < resolveInfoList.size(); i++) {
            ResolveInfo resolveInfo = resolveInfoList.get(i);
            //ensure package exists
            if (resolveInfo.activityInfo.applicationInfo.packageName.equals(installedPackage)) {
                //created a app component name with package name of the app
                ComponentName cn = new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.activityInfo.name);
                // These flags start the store in its own task and clear activities above its
                // target, instead of stacking it on this app's task.
                storeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                // Pinning the component sends the URI to the store package directly, so no other
                // handler or chooser is involved.
                storeIntent.setComponent(cn);
                activity.startActivity(storeIntent);
                // Returning here skips the web fallback once the store app has been launched.
                return;
            }
        }
        // Store app not found: open the web store in the browser
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pathNotInstalledWithoutId + idOfAppWithURLNotInstalledVersion));
        activity.startActivity(intent);
    }
}
