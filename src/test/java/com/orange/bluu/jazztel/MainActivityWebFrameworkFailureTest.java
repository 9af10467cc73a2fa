/*
 * Checks that a failed web framework start shows the failure's message in an error dialog whose
 * Close button ends the activity.
 */
package com.orange.bluu.jazztel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.worklight.androidgap.api.WLInitWebFrameworkResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** When the web framework can't start, MainActivity shows the error, and Close ends the app. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityWebFrameworkFailureTest {

    @Test
    public void failureShowsTheErrorAndCloseFinishes() {
        MainActivity activity = AppHost.start();

        // The result is built with code 4 and a message. Only the message is checked, and it must
        // appear verbatim as the dialog's text.
        activity.onInitWebFrameworkComplete(new WLInitWebFrameworkResult(4, "not enough space for the web resources"));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Error", shadowOf(dialog).getTitle().toString());
        assertEquals("not enough space for the web resources", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs the work the click posts to the main looper before the finishing state is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Close", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertTrue(activity.isFinishing());
    }
}
