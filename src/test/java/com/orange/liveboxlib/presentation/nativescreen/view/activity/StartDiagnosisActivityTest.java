package com.orange.liveboxlib.presentation.nativescreen.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.orange.liveboxlib.R;
import com.orange.liveboxlib.domain.nativescreen.model.KpiEvent;
import com.orange.liveboxlib.presentation.nativescreen.view.dialog.FullScreenDialog;
import com.orange.liveboxlib.presentation.nativescreen.view.fragment.WelcomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The guided diagnosis screen as a host app starts it, and the wait/result dialog its flows share. */
@RunWith(RobolectricTestRunner.class)
public class StartDiagnosisActivityTest {

    @Test
    public void opensOnTheInjectedWelcomeScreenAndReportsIt() {
        List<KpiEvent> events = new ArrayList<>();
        StartDiagnosisActivity activity = Robolectric.buildActivity(StartDiagnosisActivity.class,
                StartDiagnosisActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), events::add)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof WelcomeFragment);
        assertEquals(1, events.size());
        assertEquals(100, events.get(0).getCode());
    }

    /** The login screens turn their wait dialog into the result: setters work after show. */
    @Test
    public void fullScreenDialogUpdatesWhileShownAndItsButtonCloses() {
        StartDiagnosisActivity activity = Robolectric.buildActivity(StartDiagnosisActivity.class).setup().get();
        List<String> clicks = new ArrayList<>();
        FullScreenDialog dialog = FullScreenDialog.build().setMessage("wait").dismissOnButtonClick()
                .setOkButtonListener(v -> clicks.add("ok")).show(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();

        dialog.setMessage("done").setButton("OK", true);
        assertEquals("done", ((TextView) dialog.getView().findViewById(R.id.dialog_message)).getText().toString());
        ((Button) dialog.getView().findViewById(R.id.dialog_button)).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, clicks.size());
        assertFalse(dialog.isAdded());
    }
}
