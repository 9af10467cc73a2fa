/*
 * The public overloads fill in default arguments, turning a message resource into text with
 * context.getString where needed. All of them funnel into one private show that assembles an
 * AlertDialog.Builder, displays the dialog and returns it to the caller.
 */
package com.orange.liveboxlib.presentation.nativescreen.view.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

/**
 * Builds and shows the alert dialogs of the native screens. Each button closes the dialog and then
 * calls its DialogCallback method; a 0 resource leaves that button or the title out.
 */
public class DialogUtils {

    /**
     * The constructor is private so no instances are made; only the static methods are used.
     */
    private DialogUtils() {
    }

    /**
     * Shows a single positive button with no callback, so a click just closes the dialog.
     */
    public static AlertDialog show(Context context, @StringRes int title, @StringRes int message, @StringRes int positive) {
        return show(context, title, context.getString(message), positive, 0, 0, null);
    }

    public static AlertDialog show(Context context, @StringRes int title, @StringRes int message, @StringRes int positive,
                                   DialogCallback callback) {
        return show(context, title, context.getString(message), positive, 0, 0, callback);
    }

    public static AlertDialog show(Context context, @StringRes int title, @StringRes int message, @StringRes int positive,
                                   @StringRes int negative, DialogCallback callback) {
        return show(context, title, context.getString(message), positive, negative, 0, callback);
    }

    /**
     * This is the only public overload that takes the message as a String, for text built at run
     * time; it passes 0 for the neutral button.
     */
    public static AlertDialog show(Context context, @StringRes int title, String message, @StringRes int positive,
                                   @StringRes int negative, DialogCallback callback) {
        return show(context, title, message, positive, negative, 0, callback);
    }

    public static AlertDialog show(Context context, @StringRes int title, @StringRes int message, @StringRes int positive,
                                   @StringRes int negative, @StringRes int neutral, DialogCallback callback) {
        return show(context, title, context.getString(message), positive, negative, neutral, callback);
    }

    /**
     * Passes 0 as the title, so the private show skips setTitle and the dialog has no title row.
     */
    public static AlertDialog showNoTitle(Context context, @StringRes int message, @StringRes int positive,
                                          DialogCallback callback) {
        return show(context, 0, context.getString(message), positive, 0, 0, callback);
    }

    public static AlertDialog showNoTitle(Context context, @StringRes int message, @StringRes int positive,
                                          @StringRes int negative, DialogCallback callback) {
        return show(context, 0, context.getString(message), positive, negative, 0, callback);
    }

    /**
     * The positive button is added unconditionally, unlike the negative and neutral buttons, which
     * depend on nonzero resources. The callback is final because the anonymous listeners capture
     * it.
     */
    private static AlertDialog show(Context context, @StringRes int title, String message, @StringRes int positive,
                                    @StringRes int negative, @StringRes int neutral, final DialogCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message);
        // For example, showNoTitle passes 0 here and no title is set, while any nonzero resource
        // id is used as the title.
        if (title != 0) {
            builder.setTitle(title);
        }
        builder.setPositiveButton(positive, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog is dismissed before the callback runs, so the callback receives an
                // already closed dialog. With a null callback, the button still closes it.
                dialog.dismiss();
                if (callback != null) {
                    callback.onPositive(dialog);
                }
            }
        });
        // For example, the overload at 838 passes 0, so only the positive button shows, while the
        // overload at 847 with a nonzero negative adds a second button.
        if (negative != 0) {
            builder.setNegativeButton(negative, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onNegative(dialog);
                    }
                }
            });
        }
        // Only the overload at 857 passes a nonzero neutral; every other public overload passes 0,
        // so their dialogs have no neutral button.
        if (neutral != 0) {
            builder.setNeutralButton(neutral, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onNeutral(dialog);
                    }
                }
            });
        }
        // builder.show creates and displays the dialog in one step and returns it, so callers can
        // keep the dialog and dismiss it later themselves.
        return builder.show();
    }
}
