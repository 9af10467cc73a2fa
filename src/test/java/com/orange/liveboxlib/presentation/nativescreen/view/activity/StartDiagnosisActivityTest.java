package com.orange.liveboxlib.presentation.nativescreen.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.orange.liveboxlib.R;
import com.orange.liveboxlib.domain.nativescreen.model.KpiEvent;
import com.orange.liveboxlib.presentation.nativescreen.view.fragment.WelcomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The guided diagnosis screen as a host app starts it. */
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
}
