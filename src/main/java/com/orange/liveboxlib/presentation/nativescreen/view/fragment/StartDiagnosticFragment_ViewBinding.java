/*
 * Puts the views of a diagnostic-start layout into a StartDiagnosticFragment's fields and sends
 * retry-button clicks to its retryButtonClicked, then undoes both on unbind. The constructor looks
 * up each view by resource id inside the given source view. A missing id makes the lookup throw,
 * and the AsType lookups also fail when the view is not of the stated class. Call unbind at most
 * once: it clears every field the constructor set, removes the click listener, and throws if
 * called again.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.orange.liveboxlib.R;
import com.orange.liveboxlib.presentation.nativescreen.view.widget.FadeInOutImageView;

public class StartDiagnosticFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private StartDiagnosticFragment target;

  /**
   * Keeps the retry button so unbind can remove its click listener without looking the view up
   * again.
   */
  private View view2131493015;

  public StartDiagnosticFragment_ViewBinding(final StartDiagnosticFragment target, View source) {
    this.target = target;

    View view;
    // The string argument only names the field in the exception message when a lookup or cast
    // fails; it has no effect on a successful lookup.
    target.mImage1 = Utils.findRequiredViewAsType(source, R.id.image_1, "field 'mImage1'", FadeInOutImageView.class);
    target.mImage2 = Utils.findRequiredViewAsType(source, R.id.image_2, "field 'mImage2'", FadeInOutImageView.class);
    target.mImage3 = Utils.findRequiredViewAsType(source, R.id.image_3, "field 'mImage3'", FadeInOutImageView.class);
    target.mCircle1 = Utils.findRequiredViewAsType(source, R.id.circle_1, "field 'mCircle1'", ImageView.class);
    target.mCircle2 = Utils.findRequiredViewAsType(source, R.id.circle_2, "field 'mCircle2'", ImageView.class);
    target.mCircle3 = Utils.findRequiredViewAsType(source, R.id.circle_3, "field 'mCircle3'", ImageView.class);
    target.mInfo2 = Utils.findRequiredViewAsType(source, R.id.info2, "field 'mInfo2'", ImageView.class);
    target.mInfo3 = Utils.findRequiredViewAsType(source, R.id.info3, "field 'mInfo3'", ImageView.class);
    target.mLine1 = Utils.findRequiredView(source, R.id.line_1, "field 'mLine1'");
    target.mLine2 = Utils.findRequiredView(source, R.id.line_2, "field 'mLine2'");
    target.mText1 = Utils.findRequiredViewAsType(source, R.id.text_1, "field 'mText1'", TextView.class);
    target.mText2 = Utils.findRequiredViewAsType(source, R.id.text_2, "field 'mText2'", TextView.class);
    target.mText3 = Utils.findRequiredViewAsType(source, R.id.text_3, "field 'mText3'", TextView.class);
    target.mProgress1 = Utils.findRequiredView(source, R.id.progress_step_1, "field 'mProgress1'");
    target.mProgress2 = Utils.findRequiredView(source, R.id.progress_step_2, "field 'mProgress2'");
    target.mProgress3 = Utils.findRequiredView(source, R.id.progress_step_3, "field 'mProgress3'");
    target.mStatusImage1 = Utils.findRequiredViewAsType(source, R.id.ok1, "field 'mStatusImage1'", ImageView.class);
    target.mStatusImage2 = Utils.findRequiredViewAsType(source, R.id.ok2, "field 'mStatusImage2'", ImageView.class);
    target.mStatusImage3 = Utils.findRequiredViewAsType(source, R.id.ok3, "field 'mStatusImage3'", ImageView.class);
    // The retry button is found once as a plain View and then serves twice: it is cast to Button
    // for mRetryButton and it receives the click listener.
    view = Utils.findRequiredView(source, R.id.retryButton, "field 'mRetryButton' and method 'retryButtonClicked'");
    target.mRetryButton = Utils.castView(view, R.id.retryButton, "field 'mRetryButton'", Button.class);
    view2131493015 = view;
    // ButterKnife's debouncing listener ignores taps that arrive while an earlier click is still
    // pending, so a double tap does not run retryButtonClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retryButtonClicked();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // The fragment is copied to a local before this.target is cleared. Any later unbind then finds
    // null and throws instead of clearing the fields again.
    StartDiagnosticFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the fragment from holding views of a layout that has been
    // torn down.
    target.mImage1 = null;
    target.mImage2 = null;
    target.mImage3 = null;
    target.mCircle1 = null;
    target.mCircle2 = null;
    target.mCircle3 = null;
    target.mInfo2 = null;
    target.mInfo3 = null;
    target.mLine1 = null;
    target.mLine2 = null;
    target.mText1 = null;
    target.mText2 = null;
    target.mText3 = null;
    target.mProgress1 = null;
    target.mProgress2 = null;
    target.mProgress3 = null;
    target.mStatusImage1 = null;
    target.mStatusImage2 = null;
    target.mStatusImage3 = null;
    target.mRetryButton = null;
    target.mTitle = null;

    // Removing the listener also drops the anonymous listener's reference to the fragment.
    view2131493015.setOnClickListener(null);
    view2131493015 = null;
  }
}
