package com.zalrobex.utils.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.orange.bluu.jazztel.AppHost;
import com.orange.bluu.jazztel.MainActivity;
import com.zalrobex.utils.init.android.AppStartActivity;
import com.zalrobex.weplansdk.WeplanSdkCallback;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.atomic.AtomicInteger;

/** Weplan.Sdk enables the measurement SDK once the app has a location permission, asking for it first if needed. */
@RunWith(RobolectricTestRunner.class)
public class WeplanTest {

    private final AtomicInteger starts = new AtomicInteger();
    private final WeplanSdkCallback listener = starts::incrementAndGet;

    @After
    public void removeListener() {
        Weplan.Sdk.removeSdkInitListener(listener);
    }

    @Test
    public void requestEnableWithLocationPermissionEnablesAtOnce() {
        MainActivity activity = AppHost.start();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Weplan.Sdk.addSdkInitListener(listener);

        Weplan.Sdk.requestEnable(activity);

        assertEquals(1, starts.get());
        assertNull(shadowOf(activity).getNextStartedActivity());
        Weplan.Account account = Weplan.Sdk.getCurrentAccount(activity);
        assertTrue(account.isRegistered());
        assertNotNull(account.getAccountId());

        Weplan.Sdk.disable(activity);
        assertFalse(Weplan.Sdk.getCurrentAccount(activity).isRegistered());
        assertEquals(account.getAccountId(), Weplan.Sdk.getCurrentAccount(activity).getAccountId());
    }

    @Test
    public void withoutPermissionThePermissionScreenAsksThenEnables() {
        MainActivity activity = AppHost.start();
        Weplan.Sdk.addSdkInitListener(listener);

        Weplan.Sdk.enable(activity, "client-7", "secret-7", true);

        Intent screenIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppStartActivity.class.getName(), screenIntent.getComponent().getClassName());
        assertEquals(0, starts.get());

        AppStartActivity screen = Robolectric.buildActivity(AppStartActivity.class, screenIntent).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        shadowOf(screen.getApplication()).grantPermissions(request.requestedPermissions);
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        assertTrue(screen.isFinishing());
        assertEquals(1, starts.get());
        assertTrue(Weplan.Sdk.getCurrentAccount(activity).isRegistered());
    }

    @Test
    public void aContextWithoutActivityOpensNothing() {
        MainActivity activity = AppHost.start();

        Weplan.Sdk.requestEnable(activity.getApplicationContext());

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(Weplan.Sdk.getCurrentAccount(activity).isRegistered());
    }
}
