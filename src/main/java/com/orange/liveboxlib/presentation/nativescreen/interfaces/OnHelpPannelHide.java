/*
 * Callback invoked once a help panel has been hidden.
 */
package com.orange.liveboxlib.presentation.nativescreen.interfaces;

public interface OnHelpPannelHide {
    public void onHelpPannelHide();
}
