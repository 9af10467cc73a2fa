package com.orange.liveboxlib.presentation.nativescreen.view.dialog;

import android.content.DialogInterface;

/**
 * Button callbacks of the dialogs built by DialogUtils. Every callback is empty, so callers
 * override only the buttons they show.
 */
public abstract class DialogCallback {

    public void onPositive(DialogInterface dialog) {
    }

    public void onNegative(DialogInterface dialog) {
    }

    public void onNeutral(DialogInterface dialog) {
    }
}
