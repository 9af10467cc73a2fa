/*
 * Checks that each GetWifiDeviceCase.refreshInfo call registers its own receiver for
 * SCAN_RESULTS_AVAILABLE_ACTION and unregisters it, whether the scan ends first or the subscriber
 * disposes first. scanReceivers counts those receivers through Robolectric's shadow application.
 * scanEnds broadcasts the action and runs the main looper so the receivers fire.
 */
package com.orange.liveboxlib.domain.device.usecase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.observers.TestObserver;

/** The Wi-Fi neighbourhood refresh that the diagnosis' DeviceInfo /Wifi read waits on. */
@RunWith(RobolectricTestRunner.class)
public class GetWifiDeviceCaseTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private long scanReceivers() {
        return shadowOf(app).getRegisteredReceivers().stream()
                .filter(wrapper -> wrapper.intentFilter.hasAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)).count();
    }

    private void scanEnds() {
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        // Broadcasts are delivered on the main looper, so it must be idled before the observers
        // can see a value.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachRefreshReleasesItsReceiverWhenAnsweredOrAbandoned() {
        GetWifiDeviceCase useCase = new GetWifiDeviceCase();
        useCase.mContext = app;
        useCase.mWifiManager = app.getSystemService(WifiManager.class);

        // Disposed before any broadcast, so its receiver must be removed at dispose time.
        useCase.refreshInfo().subscribe().dispose(); // abandoned before the scan ends
        TestObserver<Boolean> first = useCase.refreshInfo().test();
        TestObserver<Boolean> second = useCase.refreshInfo().test();
        scanEnds();

        first.assertValue(true);
        second.assertValue(true);
        // Zero means all three receivers are gone: the abandoned one and the two that were
        // answered.
        assertEquals(0, scanReceivers());
        // With no receiver left, this broadcast reaches nothing and must not throw.
        scanEnds(); // a later scan signals no one
    }
}
