/*
 * Connects the btnStart button in a WelcomeFragment's layout to onButtonStartClicked and
 * disconnects it on unbind. No view fields are set. The constructor throws if btnStart is missing,
 * and a second unbind throws IllegalStateException.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.orange.liveboxlib.R;

public class WelcomeFragment_ViewBinding implements Unbinder {
  private WelcomeFragment target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View view2131492893;

  public WelcomeFragment_ViewBinding(final WelcomeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnStart, "method 'onButtonStartClicked'");
    view2131492893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonStartClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops the reference the anonymous listener holds to the fragment.
    view2131492893.setOnClickListener(null);
    view2131492893 = null;
  }
}
