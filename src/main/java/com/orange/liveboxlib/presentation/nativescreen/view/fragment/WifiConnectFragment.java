/*
 * Runs a screen that connects to a WifiProfile read from the hosting activity's intent under
 * "connection_for_connection". An injected WifiConnectPresenter does the work and calls the View
 * methods here to show progress, a wait dialog, and a success or error dialog. The activity result
 * is set to RESULT_CANCELED on each resume. Only pressing OK in the success dialog replaces it
 * with RESULT_OK, carrying the WifiConfig under the same key. All dialogs share one
 * FullScreenDialog field, so each new dialog takes over that reference.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.orange.liveboxlib.R;
import com.orange.liveboxlib.data.nativescreen.model.WifiConfig;
import com.orange.liveboxlib.data.nativescreen.model.WifiProfile;
import com.orange.liveboxlib.presentation.nativescreen.view.dialog.FullScreenDialog;
import com.orange.liveboxlib.presentation.nativescreen.view.presenter.Presenter;
import com.orange.liveboxlib.presentation.nativescreen.view.presenter.WifiConnectPresenter;
import com.orange.liveboxlib.router.util.ExtensionsKt;

import javax.inject.Inject;

public class WifiConnectFragment extends OrangeFragment implements WifiConnectPresenter.View {

  @Inject
  WifiConnectPresenter mPresenter;

  /**
   * Both views are set by the ViewBinding. The progress view is shown by setSsid and hidden by
   * hideProgress.
   */
  View                 mProgress;
  TextView             mSsid;

  /**
   * Shared by the wait, success and error dialogs; hideWaitDialog dismisses whichever dialog it
   * currently points to.
   */
  FullScreenDialog     mDialog;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager attaches the returned view itself.
    View view = inflater.inflate(R.layout.fragment_wifi_connect, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // getParcelableExtra returns null when the extra is absent, and that null is passed to init
    // unchanged.
    WifiProfile wifiProfile = getActivity().getIntent().getParcelableExtra("connection_for_connection");
    mPresenter.init(wifiProfile);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Cancel is the default result. Leaving by back, by the cancel button or through the error
    // dialog therefore reports RESULT_CANCELED; only the success OK overwrites it.
    getActivity().setResult(Activity.RESULT_CANCELED);
  }

  @Override
  public Presenter getPresenter() {
    return mPresenter;
  }

  @Override
  public void initInjector() {
    ExtensionsKt.getInjector(this).inject(this);
  }

  /**
   * Bound to the cancel button; finishing here keeps the RESULT_CANCELED set in onResume.
   */
  public void wpsCancelClicked() {
    getActivity().finish();
  }

  @Override public void showWaitDialog(int titleId) {
    // A new dialog is built only when none exists or the current one is not visible. For example,
    // calling showWaitDialog(A) and then showWaitDialog(B) while A is still showing leaves A's
    // message on screen.
    if (mDialog == null || mDialog.isVisible() == false) {
      mDialog = FullScreenDialog.build();
      mDialog.setImage(R.drawable.anim_mobile_router_big, R.drawable.smartphone_router);
      mDialog.setMessage(getString(titleId));
      // The wait dialog cannot be cancelled, so the user cannot close it; it goes away through
      // hideWaitDialog.
      mDialog.setCancelable(false);
      mDialog.show(getActivity().getSupportFragmentManager());
    }
  }

  @Override public void hideWaitDialog() {
    // This dismisses whatever mDialog refers to, which may be a success or error dialog if one was
    // built after the wait dialog.
    if (mDialog != null) {
      mDialog.dismiss();
    }
  }

  @Override public void showSuccessDialog(int messageId, final WifiConfig wifiConfig) {
    // A new dialog is always built here and mDialog is pointed at it, whatever mDialog held
    // before.
    mDialog = FullScreenDialog.build();
    mDialog.setTitle(getString(R.string.txt_router_connected_title));
    mDialog.setMessage(getString(messageId));
    mDialog.setButton(getString(R.string.txt_router_button_ok), true);
    mDialog.setImage(R.drawable.ic_smile_on);
    mDialog.setCancelable(true);
    // OK returns wifiConfig under the same key as the input extra with RESULT_OK, replacing the
    // cancel result from onResume, and then closes the activity.
    mDialog.setOkButtonListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mDialog.dismiss();
        Intent intent = new Intent();
        intent.putExtra("connection_for_connection", wifiConfig);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
      }
    });
    mDialog.show(getActivity().getSupportFragmentManager());
  }

  @Override public void showErrorDialog(int messageId) {
    mDialog = FullScreenDialog.build();
    mDialog.setTitle(getString(R.string.txt_router_error_title));
    mDialog.setMessage(getString(messageId));
    mDialog.setButton(getString(R.string.txt_router_button_ok), true);
    mDialog.setImage(R.drawable.ic_smile_off);
    // This dialog cannot be cancelled. Its OK finishes the activity, which keeps the
    // RESULT_CANCELED result.
    mDialog.setCancelable(false);
    mDialog.setOkButtonListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mDialog.dismiss();
        getActivity().finish();
      }
    });
    mDialog.show(getActivity().getSupportFragmentManager());
  }

  @Override public void setSsid(String ssid) {
    // Setting the SSID also makes the progress view visible until hideProgress is called.
    mProgress.setVisibility(View.VISIBLE);
    mSsid.setText(ssid);
  }

  @Override public void hideProgress() {
    mProgress.setVisibility(View.GONE);
  }
}
