/*
 * Binds LoginRouterFragment's widgets from an inflated layout, wires its two click handlers and
 * undoes both in unbind. The constructor looks up each id in source and fails if a required view
 * is missing or of the wrong type. The login and cancel views are kept in fields so that unbind
 * can remove their listeners.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.orange.liveboxlib.R;

public class LoginRouterFragment_ViewBinding implements Unbinder {
  private LoginRouterFragment target;

  private View view2131492978;

  private View view2131492977;

  public LoginRouterFragment_ViewBinding(final LoginRouterFragment target, View source) {
    this.target = target;

    View view;
    target.password = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_loginBtn, "field 'loginButton' and method 'loginClickListener'");
    target.loginButton = Utils.castView(view, R.id.login_loginBtn, "field 'loginButton'", Button.class);
    view2131492978 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls
    // loginClickListener only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginClickListener(p0);
      }
    });
    target.loginWifi = Utils.findRequiredViewAsType(source, R.id.login_wifi, "field 'loginWifi'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.login_name, "field 'name'", EditText.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    // The cancel view has no matching field; it is looked up only to attach the
    // loginCancelClickListener handler.
    view = Utils.findRequiredView(source, R.id.login_cancel, "method 'loginCancelClickListener'");
    view2131492977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginCancelClickListener(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginRouterFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.password = null;
    target.loginButton = null;
    target.loginWifi = null;
    target.name = null;
    target.scroll = null;

    // Removing the listeners drops their references to the fragment, which would otherwise stay
    // reachable from the views.
    view2131492978.setOnClickListener(null);
    view2131492978 = null;
    view2131492977.setOnClickListener(null);
    view2131492977 = null;
  }
}
