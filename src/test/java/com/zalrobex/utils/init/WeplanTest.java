/*
 * Robolectric tests that drive Weplan.Sdk from a started MainActivity and count its start
 * callbacks through a registered listener. Each test checks two things: how many starts were
 * reported, and whether the activity launched another screen.
 */
package com.zalrobex.utils.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.orange.bluu.jazztel.AppHost;
import com.orange.bluu.jazztel.MainActivity;
import com.zalrobex.utils.init.android.AppStartActivity;
import com.zalrobex.weplansdk.WeplanSdkCallback;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

/** Weplan.Sdk enables the measurement SDK once the app has a location permission, asking for it first if needed. */
@RunWith(RobolectricTestRunner.class)
public class WeplanTest {

    /**
     * JUnit makes a new test instance for each test, so every test starts this count at zero.
     */
    private final AtomicInteger starts = new AtomicInteger();
    private final WeplanSdkCallback listener = starts::incrementAndGet;

    @After
    public void removeListener() {
        // Weplan.Sdk is reached statically, so without this step the listener could stay
        // registered and be counted in later tests.
        Weplan.Sdk.removeSdkInitListener(listener);
    }

    @Test
    public void requestEnableWithLocationPermissionEnablesAtOnce() {
        MainActivity activity = AppHost.start();
        // Granting fine location through the application's shadow lets requestEnable start the SDK
        // without opening the permission screen.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Weplan.Sdk.addSdkInitListener(listener);

        Weplan.Sdk.requestEnable(activity);

        assertEquals(1, starts.get());
        // Null means the activity started no other activity, so no permission screen opened.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withoutPermissionThePermissionScreenOpens() {
        MainActivity activity = AppHost.start();
        Weplan.Sdk.addSdkInitListener(listener);

        // No permission is granted in this test, so the test expects AppStartActivity to open and
        // no start to be reported.
        Weplan.Sdk.enable(activity, "client-7", "secret-7", true);

        Intent screenIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppStartActivity.class.getName(), screenIntent.getComponent().getClassName());
        assertEquals(0, starts.get());
    }

    @Test
    public void aContextWithoutActivityOpensNothing() {
        MainActivity activity = AppHost.start();
        Weplan.Sdk.addSdkInitListener(listener);

        // Only the application context is passed, so the test expects no screen started from the
        // activity and no reported start.
        Weplan.Sdk.requestEnable(activity.getApplicationContext());

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, starts.get());
    }
}
