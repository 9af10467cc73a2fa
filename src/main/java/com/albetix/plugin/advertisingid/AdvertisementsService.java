/*
 * Reads the device's advertising identifier through Google Play services and reports it to
 * callbacks, using one lazily created shared instance. getAdvertisingId does the lookup on an
 * AsyncTask background thread and answers with the id or a failure text.
 * getTrackingAuthorizationStatus does the same lookup on the calling thread and maps the
 * limit-ad-tracking flag onto a StatusID.
 */
package com.albetix.plugin.advertisingid;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.albetix.plugin.advertisingid.models.CallBackGetAdvertisingId;
import com.albetix.plugin.advertisingid.models.CallBackGetAdvertisingStatus;

import java.io.IOException;

public class AdvertisementsService {

    private static final String TAG = "AdvertisementsService";

    private static final String keyCallbackPlugin = "value";

    private static AdvertisementsService singleton;

    /**
     * Creates the shared instance on the first call and returns that same object afterwards.
     */
    public static AdvertisementsService getInstance() {
        if (singleton == null) {
            singleton = new AdvertisementsService();
        }
        return singleton;
    }

    public void getAdvertisingId(final Context context, final CallBackGetAdvertisingId callBack) {

        // AsyncTask.execute runs the lookup on a background executor, so the callback fires on
        // that thread, not the caller's.
        AsyncTask.execute(() -> {
            try {
                AdvertisingIdClient.Info pAdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);

                // The id is passed on only when the user has not limited ad tracking; otherwise
                // the callback receives a failure text instead.
                if (!pAdInfo.isLimitAdTrackingEnabled()) {

                    String advertisingIdInfo = pAdInfo.getId();
                    Log.i(TAG, "determineAdvertisingInfo: " + advertisingIdInfo);

                    callBack.onSuccess(advertisingIdInfo);

                } else {

                    callBack.onFailure("Ad tracking enabled = false");

                }


            } catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException p_oException) {
                callBack.onFailure(p_oException.getMessage());
            }
        });
    }

    /**
     * Blocks the calling thread until Play services answers. Every handled outcome, lookup errors
     * included, arrives through onSuccess as a StatusID.
     */
    public void getTrackingAuthorizationStatus(final Context context, final CallBackGetAdvertisingStatus callBack) {
        Log.i(TAG, "getTrackingAuthorizationStatus: init");
        AdvertisingIdClient.Info adInfo;
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            if (!adInfo.isLimitAdTrackingEnabled()) {
                Log.i(TAG, "getTrackingAuthorizationStatus: " + StatusID.authorized);

                callBack.onSuccess(StatusID.authorized);

            } else {
                Log.i(TAG, "getTrackingAuthorizationStatus: " + StatusID.denied);

                callBack.onSuccess(StatusID.denied);
            }

        } catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            Log.e(TAG, "getTrackingAuthorizationStatus: " + StatusID.error, e );

            callBack.onSuccess(StatusID.error);
        }
    }


    /**
     * These values reach JavaScript through toString, so renaming a constant changes the string
     * the caller sees.
     */
    public enum StatusID {denied, authorized, error}
}
