/*
 * Wires the login fragment's layout into its fields and click handlers with Butter Knife. The
 * constructor looks up the password field, login button and SSID label and assigns them to the
 * fragment. It then attaches debounced click listeners to the login, QR and cancel views, each
 * forwarding to one of the fragment's handler methods. unbind reverses all of this and may run
 * only once per binding.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.orange.liveboxlib.R;

public class LoginRouterWithQrFragment_ViewBinding implements Unbinder {
  private LoginRouterWithQrFragment target;

  /**
   * Click-bound views are kept here so unbind can detach their listeners; qr_button and
   * login_cancel have no fragment field, so this is the only reference to them.
   */
  private View loginButtonView;

  private View qrButtonView;

  private View loginCancelView;

  public LoginRouterWithQrFragment_ViewBinding(final LoginRouterWithQrFragment target, View source) {
    this.target = target;

    View view;
    target.password = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'password'", EditText.class);
    // The login button is looked up once and serves as both the field and the click source. A
    // missing id throws IllegalStateException carrying the description string.
    view = Utils.findRequiredView(source, R.id.login_button, "field 'loginButton' and method 'loginClickListener'");
    target.loginButton = Utils.castView(view, R.id.login_button, "field 'loginButton'", Button.class);
    loginButtonView = view;
    // The debouncing listener ignores repeat clicks until the main thread re-enables it, so a
    // double tap calls loginClickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.loginClickListener(clicked);
      }
    });
    target.loginWifi = Utils.findRequiredViewAsType(source, R.id.login_ssid, "field 'loginWifi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qr_button, "method 'qrClickListener'");
    qrButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.qrClickListener(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_cancel, "method 'loginCancelClickListener'");
    loginCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.loginCancelClickListener(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginRouterWithQrFragment target = this.target;
    // A second unbind throws, because target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.password = null;
    target.loginButton = null;
    target.loginWifi = null;

    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    qrButtonView.setOnClickListener(null);
    qrButtonView = null;
    loginCancelView.setOnClickListener(null);
    loginCancelView = null;
  }
}
