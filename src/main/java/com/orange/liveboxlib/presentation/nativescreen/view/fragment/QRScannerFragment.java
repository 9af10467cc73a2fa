/*
 * Runs a camera QR scan for Wi-Fi login and reports the outcome to the hosting activity as its
 * result. On resume the fragment starts the scanner view and hands each decoded text to the
 * injected presenter. The presenter then calls back into the view methods to show a wait, success
 * or error dialog, ask to join the scanned network, or return the password. The result resets to
 * RESULT_CANCELED on each resume; RESULT_OK means success or login and RESULT_FIRST_USER means a
 * connection error.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.google.zxing.Result;
import com.orange.liveboxlib.R;
import com.orange.liveboxlib.data.nativescreen.model.Qr;
import com.orange.liveboxlib.data.nativescreen.model.WifiProfile;
import com.orange.liveboxlib.presentation.nativescreen.view.dialog.DialogCallback;
import com.orange.liveboxlib.presentation.nativescreen.view.dialog.DialogUtils;
import com.orange.liveboxlib.presentation.nativescreen.view.dialog.FullScreenDialog;
import com.orange.liveboxlib.presentation.nativescreen.view.presenter.Presenter;
import com.orange.liveboxlib.presentation.nativescreen.view.presenter.QrScannerPresenter;
import com.orange.liveboxlib.router.util.ExtensionsKt;

import javax.inject.Inject;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class QRScannerFragment extends OrangeFragment implements QrScannerPresenter.View, ZXingScannerView.ResultHandler {

    /**
     * Set by QRScannerFragment_MembersInjector through initInjector. It must be in place before
     * onActivityCreated calls create and init.
     */
    @Inject
    QrScannerPresenter mPresenter;

    /**
     * Holds whichever full-screen dialog was shown last. Each show method replaces it, so
     * hideWaitDialog dismisses only the most recent one.
     */
    private FullScreenDialog mDialog;

    ZXingScannerView mScannerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_qr_scanner, container, false);

        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without connection info in the intent this is a first connection
        Qr qr = getActivity().getIntent().getParcelableExtra("connection_for_connection");
        boolean firstConnection = false;

        // Example: with no parcelable under that key, qr is null, so an empty Qr is passed with
        // firstConnection true. When the extra is present, firstConnection stays false.
        if (qr == null) {
            qr = new Qr();
            firstConnection = true;
        }

        mPresenter.create();
        mPresenter.init(qr, firstConnection);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Register ourselves as a handler for scan results.
        mScannerView.setResultHandler(QRScannerFragment.this);

        // Start camera on resume
        mScannerView.setFlash(false);
        // Flash off and autofocus on are reapplied on every resume because onPause stopped the
        // camera. The RESULT_CANCELED set below becomes the default outcome, replaced only by a
        // later success, login or error callback.
        mScannerView.setAutoFocus(true);
        mScannerView.startCamera();

        // Set results for activity
        getActivity().setResult(Activity.RESULT_CANCELED);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stop camera on pause
        mScannerView.stopCamera();
    }

    @Override
    public Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void initInjector() {
        ExtensionsKt.getInjector(this).inject(QRScannerFragment.this);
    }

    @Override
    public void showWaitDialog() {
        mDialog = FullScreenDialog.build();
        mDialog.setImage(R.drawable.anim_mobile_router_big, R.drawable.smartphone_router);
        mDialog.setMessage(getString(R.string.qr_scanner_wifi_connecting_message));
        // Not cancelable, so the wait dialog stays until the presenter calls hideWaitDialog.
        mDialog.setCancelable(false);

        mDialog.show(getActivity().getSupportFragmentManager());
    }

    @Override
    public void hideWaitDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void showSuccessDialog(int message, Qr qr) {
        mDialog = FullScreenDialog.build();
        mDialog.setTitle(getString(R.string.txt_router_connected_title));
        mDialog.setMessage(getString(message));
        mDialog.setButton(getString(R.string.txt_router_button_ok), true);
        mDialog.setImage(R.drawable.ic_smile_on);
        mDialog.setCancelable(true);
        // Pressing OK dismisses the dialog, returns RESULT_OK with an empty intent and finishes
        // the activity.
        mDialog.setOkButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                Intent intent = new Intent();
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }
        });
        mDialog.show(getActivity().getSupportFragmentManager());
    }

    @Override
    public void showConnectionErrorDialog(int message) {
        // RESULT_FIRST_USER lets the caller tell a failed Wi-Fi connection apart from a bad read,
        // which reports RESULT_CANCELED.
        getActivity().setResult(Activity.RESULT_FIRST_USER);
        showErrorDialog(message);
    }

    @Override
    public void showReadQrErrorDialog(int message) {
        getActivity().setResult(Activity.RESULT_CANCELED);
        showErrorDialog(message);
    }

    private void showErrorDialog(int message) {
        mDialog = FullScreenDialog.build();
        mDialog.setTitle(getString(R.string.txt_router_error_title));
        mDialog.setMessage(getString(message));
        mDialog.setButton(getString(R.string.txt_router_button_ok), true);
        mDialog.setImage(R.drawable.ic_smile_off);
        // Not cancelable, so the only way out is OK, which restarts the preview and lets scanning
        // go on.
        mDialog.setCancelable(false);
        mDialog.setOkButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                QRScannerFragment.this.resumeCameraPreview();
            }
        });
        mDialog.show(getActivity().getSupportFragmentManager());
    }

    @Override
    public void handleResult(Result rawResult) {
        // ZXingScannerView pauses the preview after delivering a result. No further scans arrive
        // until resumeCameraPreview runs from an error dialog or a declined connect prompt.
        mPresenter.onQrDetected(rawResult.getText());
    }

    @Override
    public void playNotification() {
        // Any exception while finding or playing the default notification sound is swallowed, so a
        // missing ringtone never reaches the presenter.
        try {
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone r = RingtoneManager.getRingtone(getActivity().getApplicationContext(), notification);
            r.play();
        } catch (Exception ignore) {
        }
    }

    @Override
    public void showLoginConnectDialog(WifiProfile wifiInfo) {
        Intent intent = new Intent();
        // Returns the scanned password under the "Password" extra with RESULT_OK and closes the
        // screen without joining the network.
        intent.putExtra("Password", wifiInfo.getPassword());

        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void showWifiConnectDialog(final WifiProfile wifiInfo) {
        String message = getString(R.string.qr_scanner_connect_message, wifiInfo.getSsid(), wifiInfo.getPassword());
        // Confirming hands the profile to the presenter to join; cancelling restarts the preview
        // for another scan. The dialog is made non-cancelable, so one of the two buttons must be
        // chosen.
        DialogCallback callback = new DialogCallback() {
            @Override
            public void onPositive(DialogInterface dialog) {
                mPresenter.connectWifi(wifiInfo);
            }

            @Override
            public void onNegative(DialogInterface dialog) {
                QRScannerFragment.this.resumeCameraPreview();
            }
        };

        DialogUtils.show(getActivity(), R.string.qr_scanner_connect_title, message, R.string.text_connect, R.string.cancel, callback)
                .setCancelable(false);
    }

    /**
     * Passes this fragment as the handler again, so the next decoded code reaches handleResult.
     */
    private void resumeCameraPreview() {
        mScannerView.resumeCameraPreview(this);
    }
}
