/*
 * Connects DynamicHelpFragment to its layout: the constructor finds the wrapper and card views in
 * the inflated root and writes them into the fragment, and unbind clears them again. A required
 * lookup fails when its id is absent, and a second unbind throws.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.orange.liveboxlib.R;

public class DynamicHelpFragment_ViewBinding implements Unbinder {
  private DynamicHelpFragment target;

  @UiThread
  public DynamicHelpFragment_ViewBinding(DynamicHelpFragment target, View source) {
    this.target = target;

    target.llWrapperMain = Utils.findRequiredViewAsType(source, R.id.llWrapperMain, "field 'llWrapperMain'", LinearLayout.class);
    target.cardView = Utils.findRequiredView(source, R.id.card_view, "field 'cardView'");
  }

  @Override
  public void unbind() {
    DynamicHelpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWrapperMain = null;
    target.cardView = null;
  }
}
