/*
 * Callback a fragment implements to handle a back press passed to it.
 */
package com.orange.liveboxlib.presentation.nativescreen.interfaces;

public interface BackListenerFragment {
    void onBackPressed();
}
