/*
 * Carries out a device-side step chosen by the request's resource. For WPS, QR, WIFI_CONFIG and
 * PHOTO, it closes the loading dialog and hands the subclass an Intent and a request code from
 * DiagnosisController, to start for a result. WIFI_UP instead restarts Wi-Fi and reports back on
 * its own after a delay. Subclasses decide how the dialog is closed, how activities are launched
 * and how the Wi-Fi result is delivered. The three screen activities receive their parsed JSON
 * under the same extra key, connection_for_connection.
 */
package com.orange.liveboxlib.data.nativescreen.api.autodiagnostic.communicationserver.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import com.google.gson.GsonBuilder;
import com.orange.liveboxlib.data.nativescreen.model.ActionRequest;
import com.orange.liveboxlib.data.nativescreen.model.Qr;
import com.orange.liveboxlib.data.nativescreen.model.WifiProfile;
import com.orange.liveboxlib.data.nativescreen.model.WifiUp;
import com.orange.liveboxlib.data.nativescreen.model.Wps;
import com.orange.liveboxlib.data.router.model.legacy.Resource;
import com.orange.liveboxlib.data.util.network.UtilNetworkManager;
import com.orange.liveboxlib.domain.nativescreen.controller.DiagnosisController;
import com.orange.liveboxlib.presentation.nativescreen.view.activity.QrScannerActivity;
import com.orange.liveboxlib.presentation.nativescreen.view.activity.WifiConnectActivity;
import com.orange.liveboxlib.presentation.nativescreen.view.activity.WpsActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public abstract class DeviceInvoqueAction {

    protected abstract void closeLoadingDialog();

    protected abstract void invoqueActivityForRestult(Intent intent, int requestCode);

    protected abstract void sendWifiUpInvocationResult(int requestCode, int resultCode, Intent data);

    private Context mContext;
    private final UtilNetworkManager mNetworkManager;

    /**
     * Seconds to wait after turning Wi-Fi back on before checking whether it has joined a network.
     */
    private static final long SYNC_WIFI_UP_SECONDS = 10;

    protected DeviceInvoqueAction(Context context, UtilNetworkManager networkManager) {
        mContext = context;
        mNetworkManager = networkManager;
    }

    public void exec(ActionRequest actionRequest) {
        getDeviceInfo(actionRequest);
    }

    private void getDeviceInfo(final ActionRequest actionRequest) {
        // A switch on an enum needs a non-null Resource, so a null from obtain would throw before
        // any case runs.
        Resource resource = Resource.obtain(actionRequest.mDataRequest.getResource());

        final String requestData = actionRequest.mDataRequest.getRequestData();

        Intent intent;
        switch (resource) {
            case WPS:
                closeLoadingDialog();
                // A null requestData gives a null extra, so the activity receives no Wps.
                Wps parcelableWps = requestData == null ? null
                        : new GsonBuilder().create().fromJson(requestData, Wps.class);
                intent = new Intent(mContext, WpsActivity.class);
                intent.putExtra("connection_for_connection", parcelableWps);
                invoqueActivityForRestult(intent, DiagnosisController.REQUEST_CODE_WPS);
                break;

            case QR:
                closeLoadingDialog();
                Qr parcelableQr = requestData == null ? null
                        : new GsonBuilder().create().fromJson(requestData, Qr.class);
                intent = new Intent(mContext, QrScannerActivity.class);
                intent.putExtra("connection_for_connection", parcelableQr);
                invoqueActivityForRestult(intent, DiagnosisController.REQUEST_CODE_QR);
                break;

            case WIFI_CONFIG:
                closeLoadingDialog();
                // Reads the same request data that is already held in requestData.
                String data = actionRequest.mDataRequest.getRequestData();
                WifiProfile parcelable = data == null ? null
                        : new GsonBuilder().create().fromJson(data, WifiProfile.class);
                intent = new Intent(mContext, WifiConnectActivity.class);
                intent.putExtra("connection_for_connection", parcelable);
                invoqueActivityForRestult(intent, DiagnosisController.REQUEST_CODE_WIFI_CONFIG);
                break;

            case PHOTO:
                closeLoadingDialog();
                // The camera case is the only one that sends no data and uses an implicit intent.
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                invoqueActivityForRestult(intent, DiagnosisController.REQUEST_CODE_PHOTO);
                break;

            case WIFI_UP:
                // Turns Wi-Fi off so that the enable call that follows restarts it.
                mNetworkManager.enableWifi(false);

                // One Intent is shared by both outcomes. It gains an extra only on success when
                // request data is present.
                final Intent wifiUpIntent = new Intent();
                // Observable.just evaluates enableWifi(true) at once, on the calling thread.
                // subscribeOn affects only the emission, which is then delayed 10 seconds and
                // delivered on the main thread. The emitted Boolean is not used; the outcome rests
                // on isWifiActive.
                Observable.just(mNetworkManager.enableWifi(true))
                        .subscribeOn(Schedulers.io())
                        .delay(SYNC_WIFI_UP_SECONDS, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (mNetworkManager.isWifiActive()) { //represents if Wifi is connected to a Network
                                    if (requestData != null) {
                                        WifiUp parcelable = new GsonBuilder().create().fromJson(requestData, WifiUp.class);
                                        // Adds the SSID that is now connected to the WifiUp parsed
                                        // from the request, before passing it back.
                                        parcelable.setConnectedSsid(mNetworkManager.getConnectedSsid());
                                        wifiUpIntent.putExtra("connected_data", parcelable);
                                    }
                                    sendWifiUpInvocationResult(DiagnosisController.REQUEST_CODE_WIFI_UP, Activity.RESULT_OK, wifiUpIntent);
                                } else {
                                    // If Wi-Fi is not connected after the delay, this counts as
                                    // cancelled and the empty intent is sent.
                                    sendWifiUpInvocationResult(DiagnosisController.REQUEST_CODE_WIFI_UP, Activity.RESULT_CANCELED, wifiUpIntent);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Any error in the chain is also reported as cancelled, so the
                                // caller still gets a WIFI_UP result.
                                sendWifiUpInvocationResult(DiagnosisController.REQUEST_CODE_WIFI_UP, Activity.RESULT_CANCELED, wifiUpIntent);
                            }
                        });
                break;
            // Other resources do nothing. Neither this case nor WIFI_UP calls closeLoadingDialog.
            default:
                break;
        }
    }
}
