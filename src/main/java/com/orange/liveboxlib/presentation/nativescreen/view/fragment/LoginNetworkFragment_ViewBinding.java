/*
 * Wires the connect button of LoginNetworkFragment to onConnectButtonClicked through a debouncing
 * listener, which drops repeat clicks that arrive too quickly. unbind removes the listener and
 * drops the references; a second unbind throws because the target is already null.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.orange.liveboxlib.R;

public class LoginNetworkFragment_ViewBinding implements Unbinder {
  private LoginNetworkFragment target;

  private View btnSupView;

  @UiThread
  public LoginNetworkFragment_ViewBinding(final LoginNetworkFragment target, View source) {
    this.target = target;

    View view;
    // Required lookup: a layout without btnSup makes binding fail here.
    view = Utils.findRequiredView(source, R.id.btnSup, "method 'onConnectButtonClicked'");
    btnSupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnectButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnSupView.setOnClickListener(null);
    btnSupView = null;
  }
}
