/*
 * Connects WpsFragment to its layout by finding the image, countdown layout, spinner and countdown
 * text by ID and assigning them to its fields. It wires the cancel view to wpsCancelClicked;
 * unbind nulls those fields and removes the listener, and throws if it is called a second time.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.orange.liveboxlib.R;

public class WpsFragment_ViewBinding implements Unbinder {
  private WpsFragment target;

  private View wpsCancelView;

  @UiThread
  public WpsFragment_ViewBinding(final WpsFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws with the quoted field name if the ID is missing or the view
    // has the wrong type.
    target.wpsImage = Utils.findRequiredViewAsType(source, R.id.wps_image, "field 'wpsImage'", ImageView.class);
    target.waitingTimeLayout = Utils.findRequiredView(source, R.id.wps_waiting_time_layout, "field 'waitingTimeLayout'");
    target.progress = Utils.findRequiredView(source, R.id.progress_wheel_wps, "field 'progress'");
    target.waitingTime = Utils.findRequiredViewAsType(source, R.id.wps_waiting_time, "field 'waitingTime'", TextView.class);
    // The cancel view is stored only here, not on the fragment, so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.wps_cancel, "method 'wpsCancelClicked'");
    wpsCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wpsCancelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WpsFragment target = this.target;
    // target is nulled right after this check, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wpsImage = null;
    target.waitingTimeLayout = null;
    target.progress = null;
    target.waitingTime = null;

    wpsCancelView.setOnClickListener(null);
    wpsCancelView = null;
  }
}
