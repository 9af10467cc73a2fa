/*
 * Puts the progress wheel and SSID text of a WifiConnectFragment's layout into its mProgress and
 * mSsid fields, and routes clicks on the cancel view to wpsCancelClicked. unbind clears both
 * fields and removes the listener. Any missing id, or an SSID view that is not a TextView, makes
 * the constructor throw. A second unbind throws IllegalStateException.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.orange.liveboxlib.R;

public class WifiConnectFragment_ViewBinding implements Unbinder {
  private WifiConnectFragment target;

  /**
   * Keeps the cancel view so that unbind can remove its listener without a new lookup.
   */
  private View view2131493092;

  public WifiConnectFragment_ViewBinding(final WifiConnectFragment target, View source) {
    this.target = target;

    View view;
    target.mProgress = Utils.findRequiredView(source, R.id.progress_wheel_wifi_connect, "field 'mProgress'");
    target.mSsid = Utils.findRequiredViewAsType(source, R.id.wifi_connect_ssid, "field 'mSsid'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wifi_connect_cancel, "method 'wpsCancelClicked'");
    view2131493092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wpsCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WifiConnectFragment target = this.target;
    // Because target is nulled right after this check, a repeated unbind reaches the throw instead
    // of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgress = null;
    target.mSsid = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    view2131493092.setOnClickListener(null);
    view2131493092 = null;
  }
}
