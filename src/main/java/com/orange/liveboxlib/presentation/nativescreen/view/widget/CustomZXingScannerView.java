/*
 * Changes only the viewfinder of a ZXing barcode scanner view. The base view calls
 * createViewFinderView to get its overlay, and this override returns the standard ViewFinderView
 * with the laser line and the frame both drawn in the same RGB color.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.core.ViewFinderView;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class CustomZXingScannerView extends ZXingScannerView {

    public CustomZXingScannerView(Context context) {
        super(context);
    }

    public CustomZXingScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected IViewFinder createViewFinderView(Context context) {
        ViewFinderView view = new ViewFinderView(context);
        view.setLaserColor(Color.rgb(255, 121, 0));
        view.setBorderColor(Color.rgb(255, 121, 0));
        return view;
    }
}
