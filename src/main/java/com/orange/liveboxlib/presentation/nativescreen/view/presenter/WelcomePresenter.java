/*
 * Drives the welcome screen: every resume clears the stored router-restart state and flex type,
 * and the start button opens the diagnostic screen only when coarse location permission is already
 * held. Without the permission, the view is told to ask for it. showPermissionDialog then runs the
 * system request through RxPermissions and sends a grant to the diagnostic screen and a refusal or
 * error to the permission-needed alert. The view is attached by setView and cleared by destroy,
 * and the asynchronous callbacks check mView for null before using it.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.presenter;

import android.Manifest;

import com.orange.liveboxlib.domain.nativescreen.util.RebootSharedPrefController;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class WelcomePresenter extends PresenterImpl<WelcomePresenter.View> {

    @Inject
    RxPermissions mRxPermissions;
    @Inject
    RebootSharedPrefController mRebootPreferences;

    View mView;

    @Inject
    public WelcomePresenter() {
    }

    @Override
    public void setView(View pView) {
        this.mView = pView;
    }

    public interface View {
        void startDiagnosticScreen();

        void showPermissionNeededAlert();

        void askScanPermission();
    }

    @Override
    public void resume() {
        // Runs on each resume, not only the first, so coming back to this screen always resets the
        // reboot state and flex type.
        clearAllPreferences();
    }

    @Override
    public void destroy() {
        this.mView = null;
    }

    private void clearAllPreferences() {
        mRebootPreferences.clearStateRestartRouter();
        mRebootPreferences.clearTypeFlex();
    }

    public void btnStartClicked() {
        askScanPermission();
    }

    public void askScanPermission() {
        // isGranted only reads the current permission state and shows no prompt; the prompt itself
        // comes from showPermissionDialog.
        if (!mRxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            mView.askScanPermission();
        } else {
            mView.startDiagnosticScreen();
        }
    }

    public void showPermissionDialog() {
        mRxPermissions
                .request(Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        // The grant can arrive after destroy, so the view is checked before it is
                        // used; the refusal path does the same check inside
                        // showPermissionNeededAlert.
                        if (granted) {
                            if (mView != null) {
                                mView.startDiagnosticScreen();
                            }
                        } else {
                            showPermissionNeededAlert();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error from the permission request is handled the same way as a
                        // refusal.
                        throwable.printStackTrace();
                        showPermissionNeededAlert();
                    }
                });
    }

    public void showPermissionNeededAlert() {
        if (mView != null) {
            mView.showPermissionNeededAlert();
        }
    }
}
