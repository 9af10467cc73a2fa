/*
 * Connects WifiScannerFragment to its layout by finding each view by ID in the inflated root and
 * assigning it to the fragment's fields. It also attaches click handlers that call footerClicked
 * and notHomeButtonClicked. unbind clears the fields and listeners and may be called only once.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.orange.liveboxlib.R;

public class WifiScannerFragment_ViewBinding implements Unbinder {
  private WifiScannerFragment target;

  private View llNetworkDontAppearView;

  private View notHomeButtonView;

  @UiThread
  public WifiScannerFragment_ViewBinding(final WifiScannerFragment target, View source) {
    this.target = target;

    View view;
    target.lvNetworks = Utils.findRequiredViewAsType(source, R.id.lvNetworks, "field 'lvNetworks'", ListView.class);
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.tvInfoScanner, "field 'mHeader'", TextView.class);
    target.mNeedHelp = Utils.findRequiredViewAsType(source, R.id.tvNeedHelp, "field 'mNeedHelp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llNetworkDontAppear, "field 'llNetworkDontAppear' and method 'footerClicked'");
    target.llNetworkDontAppear = view;
    llNetworkDontAppearView = view;
    // The debouncing listener ignores repeat taps that arrive before the first tap is handled, so
    // footerClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.footerClicked();
      }
    });
    target.mEmptyView = Utils.findRequiredView(source, android.R.id.empty, "field 'mEmptyView'");
    // The not-home button is not stored on the fragment; it is kept here only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.notHomeButton, "method 'notHomeButtonClicked'");
    notHomeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notHomeButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiScannerFragment target = this.target;
    // A second unbind finds target already null and throws, so a binding cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvNetworks = null;
    target.mHeader = null;
    target.mNeedHelp = null;
    target.llNetworkDontAppear = null;
    target.mEmptyView = null;

    // Removing the listeners stops the views from holding a reference to the fragment after
    // unbinding.
    llNetworkDontAppearView.setOnClickListener(null);
    llNetworkDontAppearView = null;
    notHomeButtonView.setOnClickListener(null);
    notHomeButtonView = null;
  }
}
