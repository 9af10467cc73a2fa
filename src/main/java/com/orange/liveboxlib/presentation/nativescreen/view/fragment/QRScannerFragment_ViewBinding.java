/*
 * Binds the scanner view for QRScannerFragment. The constructor looks up R.id.scanner_view as a
 * ZXingScannerView and throws if it is absent or of another type; unbind clears the field.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.orange.liveboxlib.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class QRScannerFragment_ViewBinding implements Unbinder {
  private QRScannerFragment target;

  public QRScannerFragment_ViewBinding(QRScannerFragment target, View source) {
    this.target = target;

    target.mScannerView = Utils.findRequiredViewAsType(source, R.id.scanner_view, "field 'mScannerView'", ZXingScannerView.class);
  }

  @Override
  public void unbind() {
    QRScannerFragment target = this.target;
    // Unbinding twice throws, since target is nulled after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScannerView = null;
  }
}
