/*
 * Runs the Wi-Fi scan screen. create checks coarse location permission, sets up the list and
 * builds the scan receiver. resume registers that receiver and arms a 20-second fallback check,
 * unless Wi-Fi is already on and connected, in which case it closes the screen. The first
 * non-empty scan result list fills the view and stops both the receiver and the fallback. A
 * refused permission, a failed permission request or an empty result all lead to
 * neededPermissionAlert, which flags the rejection, drops the receiver and shows the GPS-off
 * alert. destroy nulls the view, Wi-Fi manager and receiver, and the checks on mView and
 * mWifiManager let callbacks that arrive later return early.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Handler;

import com.orange.liveboxlib.R;
import com.orange.liveboxlib.data.util.network.UtilNetwork;
import com.orange.liveboxlib.domain.nativescreen.util.UtilWifi;
import com.orange.liveboxlib.presentation.nativescreen.model.WifiNetwork;
import com.orange.liveboxlib.presentation.nativescreen.view.dialog.DialogCallback;
import com.orange.liveboxlib.presentation.nativescreen.view.dialog.DialogUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class WifiScannerPresenter extends PresenterImpl {

    /**
     * 20000 ms, so 20 seconds after resume the scan results are read even if no broadcast has
     * arrived.
     */
    private static final long TIME_WAIT = 20000;

    View mView;

    WifiManager mWifiManager;

    private RxPermissions mRxPermissions;
    /**
     * Set only by neededPermissionAlert and never reset here, so once true, later empty results
     * stop re-showing the alert for the rest of this presenter's life.
     */
    boolean mPermissionRejected;
    /**
     * Holds the pending fallback check; a new one is made on each resume that does not close the
     * screen, and pause or a successful check clears it.
     */
    private Handler checkResultTimeout;
    /**
     * Created in create; neededPermissionAlert and destroy set it to null.
     */
    BroadcastReceiver scanResult;
    public interface View {

        void setupListView();

        void setHeaderTitle();

        void registerBrodcast(BroadcastReceiver scanResult);

        void unregisterBrodcast(BroadcastReceiver scanResult);

        void updateList(List<WifiNetwork> networks);

        void hideWaitDialog();

        void showFooter();

        void showWaitDialog();

        void closeFragment();

        Context getContext();

        void showLoginWifiScreen(String ssid);

        void showGpsOffAlert();
    }

    /**
     * The view's context is cast to Activity to build RxPermissions, so getContext must return an
     * Activity here or the cast throws ClassCastException.
     */
    public WifiScannerPresenter(View pView, WifiManager pWifiManager) {
        this.mView = pView;
        this.mWifiManager = pWifiManager;
        this.mRxPermissions = new RxPermissions((Activity) mView.getContext());
    }

    @Override
    public void setView(Object pView) {

    }

    @Override
    public void create() {
        // The receiver is built last, after the permission check and view setup, so create must
        // run before resume registers scanResult.
        askScanPermission();
        this.mView.setupListView();
        this.mView.setHeaderTitle();
        scanResult = createReceiver();
    }

    @Override
    public void destroy() {
        if (mView != null) {
            mView.unregisterBrodcast(scanResult);
        }
        mWifiManager = null;
        mRxPermissions = null;
        mView = null;
        scanResult = null;
    }

    @Override
    public void resume() {
        // The receiver is registered before the connectivity check and unregistered again in the
        // already-connected branch, so that branch leaves no receiver behind.
        this.mView.registerBrodcast(scanResult);
        boolean isWifiOnAndConnected = UtilWifi.isWifiEnabled(mView.getContext()) &&
                UtilNetwork.isConnectedToNetwork(mView.getContext(), ConnectivityManager.TYPE_WIFI);
        // Both conditions are needed: with Wi-Fi switched on but not connected to a network, the
        // scan path below still runs.
        if (isWifiOnAndConnected){// already connected to a wifi network, no scan needed
            if (mView != null) {
                mView.unregisterBrodcast(scanResult);
                mView.closeFragment();
            }
        } else {
            // A no-argument Handler posts to the looper of the thread calling resume, so the
            // fallback runs on that thread.
            this.checkResultTimeout = new Handler();
            this.checkResultTimeout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkForScanResults();
                }
            }, TIME_WAIT);
        }
    }

    @Override
    public void pause() {
        // Passing null to removeCallbacksAndMessages drops every pending Runnable on this handler,
        // which cancels the 20-second fallback while paused.
        mView.hideWaitDialog();
        if (checkResultTimeout != null) {
            checkResultTimeout.removeCallbacksAndMessages(null);
        }
    }

    /**
     * The intent is never read, so any broadcast the view registers this receiver for leads to the
     * same scan-result check.
     */
    public BroadcastReceiver createReceiver() {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                checkForScanResults();
            }
        };
    }

    private void checkForScanResults() {
        // Lets the receiver or the fallback return quietly when it fires after destroy has nulled
        // these fields.
        if (mWifiManager == null || mView == null) {
            return;
        }
        List<WifiNetwork> wifiNetworks = new ArrayList<WifiNetwork>();
        List<ScanResult> results = mWifiManager.getScanResults();
        // For example, three results become three WifiNetwork entries in the same order; the list
        // is shown, the wait dialog hidden, the footer shown, and both the receiver and the
        // fallback are stopped so no second update follows.
        if (results != null && results.size() > 0) {
            for (ScanResult result : results) {
                wifiNetworks.add(WifiNetwork.createFrom(result));
            }
            mView.updateList(wifiNetworks);
            mView.hideWaitDialog();
            mView.showFooter();
            mView.unregisterBrodcast(scanResult);
            if (checkResultTimeout != null) {
                checkResultTimeout.removeCallbacksAndMessages(null);
            }
        } else {
            // An empty or null list, for example when the 20-second fallback fires before any
            // results, shows the alert only the first time.
            if (!mPermissionRejected) {
                neededPermissionAlert();
            }
        }
    }

    private void neededPermissionAlert() {
        // The flag is set first, so any later empty result skips this method.
        mPermissionRejected = true;
        mView.unregisterBrodcast(scanResult);
        scanResult = null;
        mView.hideWaitDialog();
        mView.showGpsOffAlert();
    }

    public void askScanPermission() {
        // Without the permission, an explanation dialog comes first: accepting goes on to the
        // system request, and cancelling goes straight to the alert.
        if (!mRxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            DialogUtils.show(mView.getContext(), R.string.wifi_scan_permission_title, R.string.wifi_scan_permission_body, R.string.btn_dialog_accept, R.string.cancel, new DialogCallback() {
                @Override
                public void onPositive(DialogInterface dialog) {
                    showPermissionDialog();
                }

                @Override
                public void onNegative(DialogInterface dialog) {
                    neededPermissionAlert();
                }
            });
        } else {
            // This branch calls no startScan; the list is then filled by a scan broadcast or by
            // the 20-second fallback.
            mView.showWaitDialog();
        }
    }

    public void showPermissionDialog() {
        mRxPermissions
                .request(Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // The answer can come after destroy, which nulls the view.
                        if (mView == null) {
                            return;
                        }
                        if (granted) {
                            mView.showWaitDialog();
                            // A scan is started only right after a fresh grant, and its results
                            // arrive through the registered receiver.
                            mWifiManager.startScan();
                        } else {
                            neededPermissionAlert();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed permission request is treated the same as a refusal.
                        throwable.printStackTrace();
                        neededPermissionAlert();
                    }
                });
    }

    public void onWifiClicked(String ssid) {
        // The SSID is passed to the login screen unchanged.
        mView.showLoginWifiScreen(ssid);
    }

    public void disableWifi() {
        // The null check skips the call once destroy has cleared the Wi-Fi manager.
        if (this.mWifiManager != null){
            this.mWifiManager.setWifiEnabled(false);
        }
    }
}
